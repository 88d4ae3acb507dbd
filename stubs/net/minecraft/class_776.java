// Stand-in for Minecraft's BlockRenderManager: hands out block models and holds the block model renderer.
package net.minecraft;

public class class_776 {
    private final class_778 field_4170 = new class_778();

    public class_1087 method_3349(class_2680 state) {
        return new class_1087(state);
    }
}
