// Stand-in for Minecraft's BakedModel: the model baked for one block state.
package net.minecraft;

public record class_1087(class_2680 state) {
}
