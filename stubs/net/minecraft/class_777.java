// Stand-in for Minecraft's BakedQuad: 4 vertices of 8 ints (x, y, z as float bits first) and its face.
package net.minecraft;

public record class_777(int[] vertexData, class_2350 face) {
    public int[] method_3357() {
        return vertexData;
    }
}
