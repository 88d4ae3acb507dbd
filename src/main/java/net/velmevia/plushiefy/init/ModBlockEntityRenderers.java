/*
 * Client-side binding of the plush renderer to the shared block entity type;
 * ModBlockEntities.initialize must have run first or PLUSHIE is still null.
 */
package net.velmevia.plushiefy.init;

import net.velmevia.plushiefy.custom.block.PlushieBlockEntityRenderer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_5616;

/**
 * Client-only BlockEntityRenderer registration for plush BEs.
 */
@Environment(EnvType.CLIENT)
public final class ModBlockEntityRenderers {
	private ModBlockEntityRenderers() {
	}

	public static void initializeClient() {
		class_5616.method_32144(
				ModBlockEntities.PLUSHIE,
				PlushieBlockEntityRenderer::new
		);
	}
}
