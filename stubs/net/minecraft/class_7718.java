// Stand-in for Minecraft's RotationPropertyHelper: a yaw to one of 16 rotation steps and back.
package net.minecraft;

public final class class_7718 {
    public static int method_45479(float yaw) {
        return Math.floorMod(Math.round((yaw + 180.0f) / 22.5f), 16);
    }

    public static float method_45482(int rotation) {
        return rotation * 22.5f;
    }
}
