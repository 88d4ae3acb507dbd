// Stand-in for Minecraft's ModelPart: a pivot in pixels and angles in radians.
package net.minecraft;

import org.joml.Quaternionf;

public class class_630 {
    public float pivotX, pivotY, pivotZ, pitch, yaw, roll;

    public void method_22703(class_4587 matrices) {
        matrices.method_46416(pivotX / 16.0f, pivotY / 16.0f, pivotZ / 16.0f);
        matrices.method_22907(new Quaternionf().rotationZYX(roll, yaw, pitch));
    }
}
