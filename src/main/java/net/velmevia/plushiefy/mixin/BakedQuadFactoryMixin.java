/*
 * After method_3468 on class_796 returns its class_777, this rewrites the quad's vertex positions
 * in place whenever the class_789 passed in carries an Euler rotation stored through
 * ExtendedRotation. The three angles become one matrix that rotates about the rotation's origin.
 * Each of the four vertices is read from the quad's int array, transformed by that matrix, and
 * written back as raw float bits. A null rotation, a rotation without Euler angles, or a null
 * result leaves the quad exactly as the original method built it.
 */
package net.velmevia.plushiefy.mixin;

import net.velmevia.plushiefy.util.mixin.ExtendedRotation;
import net.minecraft.class_1058;
import net.minecraft.class_2350;
import net.minecraft.class_3665;
import net.minecraft.class_777;
import net.minecraft.class_783;
import net.minecraft.class_789;
import net.minecraft.class_796;

import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_796.class)
public class BakedQuadFactoryMixin {

    @Inject(
            method = "method_3468",
            at = @At("RETURN")
    )
    private void plushiefy$applyMultiAxisRotation(Vector3f from, Vector3f to, class_783 face, class_1058 sprite,
                                                  class_2350 side, class_3665 uv, class_789 rotation,
                                                  boolean shade, CallbackInfoReturnable<class_777> cir) {
        // The cast works because ModelElementRotationMixin adds ExtendedRotation to class_789.
        // Only rotations built by the custom deserializer path hold Euler angles.
        if (rotation == null || !((ExtendedRotation) rotation).plushiefy$hasEulerRotation()) {
            return;
        }

        class_777 quad = cir.getReturnValue();
        if (quad == null) return;

        Vector3f euler = ((ExtendedRotation) rotation).plushiefy$getEulerRotation();
        Vector3f origin = rotation.comp_1118();

        // The transformed positions are written back into this array, and no new quad is created.
        int[] vertices = quad.method_3357();

        // Translating to the origin, rotating, then translating back keeps the origin fixed. With
        // rotateZYX, the X angle acts on a point first, then Y, then Z. Angles are converted from
        // degrees to radians. Example: origin (0.5,0.5,0.5) and Euler (0,90,0) move a vertex at
        // (1,0.5,0.5) to (0.5,0.5,0).
        Matrix4f mat = new Matrix4f()
                .translate(origin.x(), origin.y(), origin.z())
                .rotateZYX(
                        (float) Math.toRadians(euler.z()),
                        (float) Math.toRadians(euler.y()),
                        (float) Math.toRadians(euler.x())
                )
                .translate(-origin.x(), -origin.y(), -origin.z());

        // Each vertex takes 8 ints here, with x, y and z as its first three, so the offsets are 0,
        // 8, 16 and 24. The other five ints of each vertex are not touched.
        for (int i = 0; i < 4; i++) {
            int offset = i * 8;
            float vx = Float.intBitsToFloat(vertices[offset]);
            float vy = Float.intBitsToFloat(vertices[offset + 1]);
            float vz = Float.intBitsToFloat(vertices[offset + 2]);

            Vector3f pos = new Vector3f(vx, vy, vz).mulPosition(mat);

            vertices[offset]     = Float.floatToRawIntBits(pos.x());
            vertices[offset + 1] = Float.floatToRawIntBits(pos.y());
            vertices[offset + 2] = Float.floatToRawIntBits(pos.z());
        }
    }
}
