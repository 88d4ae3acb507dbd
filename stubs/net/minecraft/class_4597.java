// Stand-in for Minecraft's VertexConsumerProvider and its Immediate, which keeps the layers asked for and
// counts its draws.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public interface class_4597 {
    class_4588 getBuffer(class_1921 layer);

    class class_4598 implements class_4597 {
        public final List<class_1921> layers = new ArrayList<>();
        public int draws;

        @Override
        public class_4588 getBuffer(class_1921 layer) {
            layers.add(layer);
            return new class_4588(layer);
        }

        public void method_22993() {
            draws++;
        }
    }
}
