// Stand-in for Minecraft's MinecraftServer: an executor that runs tasks at once, with its registries.
package net.minecraft.server;

import java.util.concurrent.Executor;

import net.minecraft.class_7225;

public class MinecraftServer implements Executor {
    private final class_7225.class_7874 registries = new class_7225.class_7874() {
    };

    @Override
    public void execute(Runnable task) {
        // Runs at once; Minecraft queues off-thread tasks.
        task.run();
    }

    public class_7225.class_7874 method_30611() {
        return registries;
    }
}
