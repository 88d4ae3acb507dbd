// Stand-in for Minecraft's ItemRenderer: keeps each stack it is asked to draw, with a copy of the matrix.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;

public class class_918 {
    public record Draw(class_1309 entity, class_1799 stack, class_811 mode, Matrix4f matrix, int light, int seed) {
    }

    public final List<Draw> drawn = new ArrayList<>();

    public void method_23177(class_1309 entity, class_1799 stack, class_811 mode, boolean leftHanded, class_4587 matrices,
                             class_4597 vertexConsumers, class_1937 world, int light, int overlay, int seed) {
        // Ignores leftHanded, world and overlay; nothing is drawn.
        drawn.add(new Draw(entity, stack, mode, new Matrix4f(matrices.method_23760().method_23761()), light, seed));
    }
}
