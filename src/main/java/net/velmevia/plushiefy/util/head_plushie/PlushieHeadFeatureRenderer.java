/*
 * Draws the plushie a player wears on their head, reading it through PlushieHatHolder and skipping
 * players who have no PlushieItem there. It pins the item to the head model part, then shifts and
 * flips it. It squashes the item by HeadSquishTracker's interpolated value for that player's
 * entity id, and renders it inside one pushed matrix frame.
 */
package net.velmevia.plushiefy.util.head_plushie;

import net.velmevia.plushiefy.custom.item.PlushieItem;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_591;
import net.minecraft.class_742;
import net.minecraft.class_776;
import net.minecraft.class_7833;
import net.minecraft.class_811;
import net.minecraft.class_918;

@Environment(EnvType.CLIENT)
public class PlushieHeadFeatureRenderer extends class_3887<class_742, class_591<class_742>> {

    private final class_918 itemRenderer;

    public PlushieHeadFeatureRenderer(
            class_3883<class_742, class_591<class_742>> context,
            class_776 blockRenderManager
    ) {
        super(context);
        // The item renderer comes from the client instance, not from the constructor's arguments.
        this.itemRenderer = class_310.method_1551().method_1480();
    }

    @Override
    public void method_4199(
            class_4587 matrices,
            class_4597 vertexConsumers,
            int light,
            class_742 player,
            float limbAngle,
            float limbDistance,
            float tickDelta,
            float animationProgress,
            float headYaw,
            float headPitch
    ) {
        class_1799 head = ((PlushieHatHolder) player).plushiefy$getHeadPlush();
        // Returning before the push keeps the matrix stack balanced with the pop at the end.
        if (!(head.method_7909() instanceof PlushieItem)) return;

        matrices.method_22903();

        // Attach to the head
        this.method_17165().field_3398.method_22703(matrices);

        // Move to the player's face
        matrices.method_46416(0.0F, -0.25F, 0.0F);

        // Turn the plushie around
        matrices.method_22907(class_7833.field_40716.rotationDegrees(180.0F));

        // Squash like a placed plushie, by the squish the client tracker interpolates for this player
        float squash = (float) Math.pow(1.0f - 1.0f / (1.0f + HeadSquishTracker.getLerped(player.method_5628(), tickDelta)), 2);
        // For a tracked squish of 1, squash is (1 - 1/2)^2 = 0.25, which gives a scale of 1.125,
        // 0.75, 1.125. A squish of 0 leaves the scale at 1, and larger squish values approach full
        // flattening without reaching it.
        matrices.method_22905(1.0f + squash / 2.0f, 1.0f - squash, 1.0f + squash / 2.0f);

        // itemModel scale
        matrices.method_22905(0.625F, -0.625F, -0.625F);

        itemRenderer.method_23177(
                player,
                head,
                class_811.field_4316,
                false,
                matrices,
                vertexConsumers,
                player.method_37908(),
                light,
                class_4608.field_21444,
                player.method_5628()
        );

        matrices.method_22909();
    }

}
