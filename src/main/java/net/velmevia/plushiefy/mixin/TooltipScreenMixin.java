/*
 * Replaces the tooltip drawing of class_465 screens for stacks whose item is a ColorableItem. The
 * HEAD hook on method_2380 checks field_2787 and the method_34255 stack of field_2797. When they
 * match, it cancels the original method and passes everything to a LuckyHandsContext built from
 * the scaled window size, the context's matrix stack and the client's vertex consumer provider. It
 * hands over the lines from method_51454, the result of method_32347, the mouse position and the
 * stack. In every other case the original method runs unchanged.
 */
package net.velmevia.plushiefy.mixin;

import java.util.List;

import net.velmevia.plushiefy.util.tooltip.ColorableItem;
import net.velmevia.plushiefy.util.tooltip.LuckyHandsContext;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3936;
import net.minecraft.class_437;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_465;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_465.class)
public abstract class TooltipScreenMixin<T extends class_1703> extends class_437 implements class_3936<T> {

    /**
     * This constructor exists so the class compiles as a subclass of class_437, and it only
     * forwards the title.
     */
    protected TooltipScreenMixin(class_2561 title) {
        super(title);
    }

    /**
     * This field is nullable, so it is null-checked before method_7681 and method_7677 are called
     * on it.
     */
    @Shadow @Nullable
    protected class_1735 field_2787;

    /**
     * method_34255 on this field supplies the stack that must be empty before the custom tooltip
     * is drawn.
     */
    @Shadow @Final protected T field_2797;

    /**
     * Shadowed so the custom path draws the same lines this screen builds for the stack.
     */
    @Shadow protected abstract List<class_2561> method_51454(class_1799 stack);

    @Inject(
            method = "method_2380",
            at = @At("HEAD"),
            cancellable = true
    )
    private void drawCustomTooltip(
            class_332 context,
            int mouseX,
            int mouseY,
            CallbackInfo ci
    ) {
        class_310 client = class_310.method_1551();
        // Only an occupied slot under an empty cursor can show a tooltip; otherwise the vanilla
        // path runs.
        if (this.field_2797.method_34255().method_7960() && this.field_2787 != null && this.field_2787.method_7681()) {
            class_1799 itemStack = this.field_2787.method_7677();
            if (itemStack.method_7909() instanceof ColorableItem) {
                // Cancelling here means the original method body does not also run for this stack.
                ci.cancel();

                class_4587 matrices = context.method_51448();

                // The vertex consumers come from the client's method_22940().method_23000() rather
                // than from the draw context.
                class_4597.class_4598 vertexConsumers =
                        client.method_22940().method_23000();

                // Both sizes come from the client's method_22683 and are handed to
                // LuckyHandsContext along with the draw state.
                int scaledWidth = client.method_22683().method_4486();
                int scaledHeight = client.method_22683().method_4502();

                LuckyHandsContext luckyHandsContext = new LuckyHandsContext(
                        scaledWidth,
                        scaledHeight,
                        matrices,
                        context,
                        vertexConsumers
                );

                // field_22793 is inherited from class_437.
                luckyHandsContext.drawTooltip(
                        this.field_22793,
                        this.method_51454(itemStack),
                        itemStack.method_32347(),
                        mouseX,
                        mouseY,
                        itemStack
                );
            }

        }
    }

}
