/*
 * Skips method_17159 of class_976 entirely whenever the entity's stack in the field_6169 equipment
 * slot is a PlushieItem, so that method draws nothing for such entities. Any other stack,
 * including an empty one, lets the unchanged method run.
 */
package net.velmevia.plushiefy.mixin;

import net.velmevia.plushiefy.custom.item.PlushieItem;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_976;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_976.class)
public class HeadFeatureRendererMixin {
    @Inject(
            method = "method_17159",
            at = @At("HEAD"),
            cancellable = true
    )
    private void plushiefy$cancelVanillaHeadItem(class_4587 matrices, class_4597 vertexConsumers, int light,
                                                 class_1309 entity, float limbAngle, float limbDistance,
                                                 float tickDelta, float animationProgress,
                                                 float headYaw, float headPitch, CallbackInfo ci) {
        // The hook runs at HEAD with cancellable set, so ci.cancel() stops the whole method body
        // before it draws anything.
        class_1799 head = entity.method_6118(class_1304.field_6169);
        if (head.method_7909() instanceof PlushieItem) {
            ci.cancel();
        }
    }
}
