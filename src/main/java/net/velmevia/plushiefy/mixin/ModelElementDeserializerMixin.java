/*
 * Hooks three JSON parsing methods of class_785$class_786. For method_3410, a custom class_789
 * replaces the original result when the "rotation" object has x, y or z keys, or an angle outside
 * the five listed values. That result stores Euler angles through ExtendedRotation, and
 * BakedQuadFactoryMixin applies them when the quad is baked. The results of method_3407 and
 * method_3405 are post-processed so that "from" becomes the per-axis minimum of the two corners
 * and "to" the per-axis maximum. A corner pair written in either order therefore gives the same
 * box.
 */
package net.velmevia.plushiefy.mixin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.velmevia.plushiefy.util.mixin.ExtendedRotation;
import net.minecraft.class_2350;
import net.minecraft.class_789;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(targets = "net/minecraft/class_785$class_786")
public class ModelElementDeserializerMixin {
    @Inject(
            method = "method_3410",
            at = @At("HEAD"),
            cancellable = true
    )
    private void plushiefy$parseCustomRotation(JsonObject jsonObject, CallbackInfoReturnable<class_789> cir) {
        if (jsonObject.has("rotation")) {
            JsonObject rotation = jsonObject.getAsJsonObject("rotation");

            // If any of x, y or z is present, the multi-axis form is used even when the angle is a
            // standard value. Keys that are absent later default to 0.
            boolean hasXYZ = rotation.has("x") || rotation.has("y") || rotation.has("z");
            // A missing angle counts as 0, which is a standard value. A rotation with neither xyz
            // keys nor an angle therefore goes through the original method.
            float angle = rotation.has("angle") ? rotation.get("angle").getAsFloat() : 0f;
            // Standard Minecraft angles are -45, -22.5, 0, 22.5, 45
            // If angle is something else, it's likely our custom multi-axis rotation
            boolean nonStandardAngle = angle != -45f && angle != -22.5f && angle != 0f && angle != 22.5f && angle != 45f;

            if (hasXYZ || nonStandardAngle) {
                // The origin is read as three floats in pixels and scaled. For example, [8,8,8]
                // becomes [0.5,0.5,0.5].
                Vector3f origin = plushiefy$parseVector3f(rotation, "origin");
                origin.mul(0.0625f); // Pixels to block units

                float x = rotation.has("x") ? rotation.get("x").getAsFloat() : 0.0f;
                float y = rotation.has("y") ? rotation.get("y").getAsFloat() : 0.0f;
                float z = rotation.has("z") ? rotation.get("z").getAsFloat() : 0.0f;

                // Without x/y/z keys, the single angle is placed on the named axis. For example,
                // axis "Y" with angle 30 gives Euler (0,30,0). An unrecognised axis name leaves
                // all three angles at 0.
                if (!hasXYZ && rotation.has("axis")) {
                    String axis = rotation.get("axis").getAsString().toLowerCase();
                    if (axis.equals("x")) x = angle;
                    else if (axis.equals("y")) y = angle;
                    else if (axis.equals("z")) z = angle;
                }

                boolean rescale = rotation.has("rescale") && rotation.get("rescale").getAsBoolean();

                // The constructor gets axis field_11052 and angle 0. The rotation that matters is
                // the Euler vector attached on the next line.
                class_789 result = new class_789(origin, class_2350.class_2351.field_11052, 0.0f, rescale);
                ((ExtendedRotation) result).plushiefy$setEulerRotation(new Vector3f(x, y, z));
                
                // Setting a return value at HEAD cancels the original method, so its own parsing
                // of this rotation object never runs.
                cir.setReturnValue(result);
            }
        }
    }

    @Inject(
            method = "method_3407",
            at = @At("RETURN"),
            cancellable = true
    )
    private void plushiefy$fixInvertedFrom(JsonObject jsonObject, CallbackInfoReturnable<Vector3f> cir) {
        // Both arrays must be present; otherwise the original result passes through. "to" is
        // parsed again here because only "from" is available in cir. Example: from [4,0,4] and to
        // [2,8,6] give a new from of [2,0,4].
        if (jsonObject.has("from") && jsonObject.has("to")) {
            Vector3f from = cir.getReturnValue();
            Vector3f to = plushiefy$parseVector3f(jsonObject, "to");
            cir.setReturnValue(new Vector3f(
                    Math.min(from.x(), to.x()),
                    Math.min(from.y(), to.y()),
                    Math.min(from.z(), to.z())
            ));
        }
    }

    @Inject(
            method = "method_3405",
            at = @At("RETURN"),
            cancellable = true
    )
    private void plushiefy$fixInvertedTo(JsonObject jsonObject, CallbackInfoReturnable<Vector3f> cir) {
        // This mirrors the "from" hook. With from [4,0,4] and to [2,8,6], the returned to is
        // [4,8,6].
        if (jsonObject.has("from") && jsonObject.has("to")) {
            Vector3f from = plushiefy$parseVector3f(jsonObject, "from");
            Vector3f to = cir.getReturnValue();
            cir.setReturnValue(new Vector3f(
                    Math.max(from.x(), to.x()),
                    Math.max(from.y(), to.y()),
                    Math.max(from.z(), to.z())
            ));
        }
    }

    @Unique
    private Vector3f plushiefy$parseVector3f(JsonObject jsonObject, String name) {
        JsonArray jsonArray = jsonObject.getAsJsonArray(name);
        return new Vector3f(jsonArray.get(0).getAsFloat(),
                jsonArray.get(1).getAsFloat(),
                jsonArray.get(2).getAsFloat());
    }
}
