// Stand-in for Minecraft's BakedQuadFactory: bakes one face of an element box into a quad, turned by the
// element's single-axis rotation about its origin.
package net.minecraft;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public class class_796 {
    /** For each direction, the 4 corners of its face: per corner, 1 picks the box's max on x, y, z. */
    private static final String[] CORNERS = {"001000100101", "010011111110", "110100000010", "011001101111", "010000001011", "111101100110"};

    public class_777 method_3468(Vector3f from, Vector3f to, class_783 face, class_1058 sprite, class_2350 side,
                                 class_3665 settings, class_789 rotation, boolean shade) {
        Matrix4f transform = new Matrix4f();
        if (rotation != null && rotation.comp_1120() != 0) {
            Vector3f origin = rotation.comp_1118();
            Vector3f axis = new Vector3f();
            axis.setComponent(rotation.comp_1119().ordinal(), 1);
            float radians = (float) Math.toRadians(rotation.comp_1120());
            float scale = rotation.comp_1121() ? 1 / (float) Math.cos(radians) : 1;
            Vector3f rescale = new Vector3f(scale).setComponent(rotation.comp_1119().ordinal(), 1);
            transform.translate(origin).scale(rescale).rotate(radians, axis).translate(origin.negate(new Vector3f()));
        }
        String corners = CORNERS[side.ordinal()];
        int[] vertices = new int[32];
        for (int i = 0; i < 4; i++) {
            Vector3f pos = new Vector3f();
            for (int axis = 0; axis < 3; axis++) {
                boolean max = corners.charAt(i * 3 + axis) == '1';
                pos.setComponent(axis, (max ? to : from).get(axis) / 16.0f);
            }
            pos.mulPosition(transform);
            vertices[i * 8] = Float.floatToRawIntBits(pos.x);
            vertices[i * 8 + 1] = Float.floatToRawIntBits(pos.y);
            vertices[i * 8 + 2] = Float.floatToRawIntBits(pos.z);
            vertices[i * 8 + 3] = -1;
        }
        return new class_777(vertices, side);
    }
}
