/*
 * Generates a getter that exposes class_776's field_4170, typed as class_778, to code outside that
 * class.
 */
package net.velmevia.plushiefy.mixin;

import net.minecraft.class_776;
import net.minecraft.class_778;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_776.class)
public interface BlockRenderManagerAccessor {
    @Accessor("field_4170")
    class_778 plushiefy$getModelRenderer();
}
