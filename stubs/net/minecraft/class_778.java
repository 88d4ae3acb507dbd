// Stand-in for Minecraft's BlockModelRenderer: keeps each model it is asked to draw, with a copy of the matrix.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;

public class class_778 {
    public record Draw(Matrix4f matrix, class_4588 buffer, class_2680 state, class_1087 model, int light, int overlay) {
    }

    public final List<Draw> drawn = new ArrayList<>();

    public void method_3367(class_4587.class_4665 entry, class_4588 buffer, class_2680 state, class_1087 model,
                            float red, float green, float blue, int light, int overlay) {
        // The red, green and blue arguments are ignored here.
        drawn.add(new Draw(new Matrix4f(entry.method_23761()), buffer, state, model, light, overlay));
    }
}
