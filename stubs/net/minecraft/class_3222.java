// Stand-in for Minecraft's ServerPlayerEntity: saves and loads its data to NBT, copies from an old player
// on respawn, and keeps the payloads sent to it; a joined client receives them.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    private final MinecraftServer server;
    public final List<class_8710> received = new ArrayList<>();
    public class_310 client;

    public class_3222(MinecraftServer server, class_1937 world) {
        super(world);
        this.server = server;
    }

    public MinecraftServer method_5682() {
        return server;
    }

    public void method_5652(class_2487 nbt) {
    }

    public void method_5749(class_2487 nbt) {
    }

    /**
     * Copies nothing; Minecraft copies inventory and more from oldPlayer.
     */
    public void method_14203(class_3222 oldPlayer, boolean alive) {
    }
}
