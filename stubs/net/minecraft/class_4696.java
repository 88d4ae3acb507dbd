// Stand-in for Minecraft's RenderLayers: the layer a block entity draws a block state in.
package net.minecraft;

public final class class_4696 {
    public static class_1921 method_23683(class_2680 state, boolean direct) {
        return new class_1921(direct ? "entity_cutout_direct" : "entity_cutout");
    }
}
