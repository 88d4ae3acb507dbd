/*
 * Gives every class_1657 a tracked class_1799 slot for a head plush, exposed through
 * PlushieHatHolder. The tracker key is created once for class_1657 and given the empty stack
 * field_8037 as its default in method_5693. Reads and writes then go through the entity's
 * method_5841 tracker rather than through a plain field.
 */
package net.velmevia.plushiefy.mixin;

import net.velmevia.plushiefy.util.head_plushie.PlushieHatHolder;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public abstract class PlayerEntityHeadPlushMixin implements PlushieHatHolder {
    @Unique
    private static final class_2940<class_1799> PLUSHIEFY_HEAD_PLUSH =
            class_2945.method_12791(class_1657.class, class_2943.field_13322);

    @Inject(method = "method_5693", at = @At("TAIL"))
    private void plushiefy$initDataTracker(class_2945.class_9222 builder, CallbackInfo ci) {
        // Runs at TAIL, after the original entries are registered, so the getter always finds a
        // default value.
        builder.method_56912(PLUSHIEFY_HEAD_PLUSH, class_1799.field_8037);
    }

    @Override
    public class_1799 plushiefy$getHeadPlush() {
        return ((class_1657)(Object)this).method_5841().method_12789(PLUSHIEFY_HEAD_PLUSH);
    }

    @Override
    public void plushiefy$setHeadPlush(class_1799 stack) {
        // An empty input is stored as field_8037. A non-empty stack goes through method_46651 with
        // 1, and the result of that call is what gets stored.
        class_1799 safe = stack.method_7960() ? class_1799.field_8037 : stack.method_46651(1);
        ((class_1657)(Object)this).method_5841().method_12778(PLUSHIEFY_HEAD_PLUSH, safe);
    }
}
