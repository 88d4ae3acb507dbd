// Stand-in for Minecraft's ItemPlacementContext: world, position and the player's yaw.
package net.minecraft;

public record class_1750(class_1937 world, class_2338 pos, float playerYaw) {
    public class_1937 method_8045() {
        return world;
    }

    public class_2338 method_8037() {
        return pos;
    }

    public float method_8044() {
        return playerYaw;
    }
}
