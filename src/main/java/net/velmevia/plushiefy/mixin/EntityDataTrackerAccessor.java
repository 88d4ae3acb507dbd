/*
 * Generates a getter that exposes class_1297's field_6011, typed as class_2945, so other code can
 * read it directly.
 */
package net.velmevia.plushiefy.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_2945;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1297.class)
public interface EntityDataTrackerAccessor {
    @Accessor("field_6011")
    class_2945 plushiefy$getDataTracker();
}
