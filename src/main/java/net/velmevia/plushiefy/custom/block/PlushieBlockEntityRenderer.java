/*
 * Draws the plush block's own model on the client through the block model renderer, flattened by
 * the block entity's squash and turned to match its ROTATION state. Each frame it eases between an
 * estimate of the previous tick's squash and the current one and maps that to a squash fraction.
 * It then shrinks the model vertically and widens it on x and z around the block's centre column.
 */
package net.velmevia.plushiefy.custom.block;

import net.velmevia.plushiefy.mixin.BlockRenderManagerAccessor;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1087;
import net.minecraft.class_2680;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4696;
import net.minecraft.class_5614;
import net.minecraft.class_7718;
import net.minecraft.class_776;
import net.minecraft.class_7833;
import net.minecraft.class_827;

@Environment(value = EnvType.CLIENT)
public class PlushieBlockEntityRenderer implements class_827<PlushieBlockEntity> {
    private final class_776 renderManager;

    public PlushieBlockEntityRenderer(class_5614.class_5615 ctx) {
        this.renderManager = ctx.method_32141();
    }

    @Override
    public void method_3569(PlushieBlockEntity entity, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
        matrices.method_22903();
        double squish = entity.squash;
        // The ticker divides by 3 each tick, so three times the current value stands in for the
        // previous tick's value when interpolating.
        double lastSquish = squish * 3;
        // Maps the interpolated x to (x/(1+x))^2, which is 0 at rest and stays below 1. With
        // squash 1, tickDelta 0 gives x = 3 and 0.5625, while tickDelta 1 gives x = 1 and 0.25.
        float squash = (float) Math.pow(1.0f - 1.0f / (1.0f + class_3532.method_16439(tickDelta, (float) lastSquish, (float) squish)), 2);
        class_2680 state = entity.method_11010();
        // States without ROTATION fall back to step 0, which means no turn.
        int rotation = state.method_28498(PlushieBlock.ROTATION) ? state.method_11654(PlushieBlock.ROTATION) : 0;

        // Each step is 22.5 degrees, so step 4 gives 360 - 90 = 270 degrees.
        float rotationDegrees = 360.0f - class_7718.method_45482(rotation);

        // scale y axis and scale horizontal axis by the inverse to compress the model
        matrices.method_22905(1.0f, 1.0f - squash, 1.0f);
        // rotate the model to match the state
        matrices.method_22904(0.5, 0, 0.5);
        matrices.method_22907(class_7833.field_40716.rotationDegrees(rotationDegrees));
        // With squash 0.25 the model ends up 0.75 tall and 1.125 wide on x and z. This scale sits
        // between the two centre translations, so the widening happens about the block centre, and
        // since x and z are equal the rotation does not skew it.
        matrices.method_22905(1.0f + squash / 2.0f, 1.0f, 1.0f + squash / 2.0f);
        matrices.method_22904(-0.5, 0, -0.5);

        class_1087 bakedModel = renderManager.method_3349(state);
        ((BlockRenderManagerAccessor)renderManager).plushiefy$getModelRenderer()
                .method_3367(
                        matrices.method_23760(),
                        vertexConsumers.getBuffer(class_4696.method_23683(state, false)),
                        state,
                        bakedModel,
                        255f, 255f, 255f,
                        light, overlay
                );

        // Pops the matrix pushed at the start so these transforms do not carry over to later
        // renders.
        matrices.method_22909();
    }
}
