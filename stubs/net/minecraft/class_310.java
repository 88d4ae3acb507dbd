// Stand-in for Minecraft's MinecraftClient: the client singleton with its renderers, window and the world it
// has joined; it runs tasks at once.
package net.minecraft;

import java.util.concurrent.Executor;

import net.minecraft.server.MinecraftServer;

public class class_310 implements Executor {
    private static class_310 instance;

    public class_746 field_1724;
    public class_638 field_1687;
    public class_3222 serverPlayer;
    public class_1007 playerRenderer;
    private final class_776 blockRenderManager = new class_776();
    private final class_918 itemRenderer = new class_918();
    private final class_4599 bufferBuilders = new class_4599();
    private final class_1041 window = new class_1041();

    public class_310() {
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    /**
     * Joins a server world: a client world and player here, joined to a new server player there. The
     * server player of an earlier join leaves its world.
     */
    public class_3222 join(MinecraftServer server, class_1937 serverWorld) {
        if (serverPlayer != null) {
            serverPlayer.client = null;
            serverPlayer.method_37908().players.remove(serverPlayer);
        }
        field_1687 = new class_638();
        field_1724 = new class_746(field_1687);
        serverPlayer = new class_3222(server, serverWorld);
        serverPlayer.client = this;
        field_1724.method_5838(serverPlayer.method_5628());
        return serverPlayer;
    }

    @Override
    public void execute(Runnable task) {
        task.run();
    }

    public class_776 method_1541() {
        return blockRenderManager;
    }

    public class_918 method_1480() {
        return itemRenderer;
    }

    public class_4599 method_22940() {
        return bufferBuilders;
    }

    public class_1041 method_22683() {
        return window;
    }
}
