/*
 * Client entrypoint that binds the plush block entity renderer, then registers payload types,
 * keybinds and the squish tracker, and adds a head feature to player renderers. It relies on the
 * common initializer having already set ModBlockEntities.PLUSHIE.
 */
package net.velmevia.plushiefy.init;

import net.velmevia.plushiefy.custom.block.PlushieBlockEntityRenderer;
import net.velmevia.plushiefy.util.head_plushie.HeadSquishTracker;
import net.velmevia.plushiefy.util.head_plushie.ModNetworking;
import net.velmevia.plushiefy.util.head_plushie.PlushieHeadFeatureRenderer;
import net.velmevia.plushiefy.util.head_plushie.PlushieKeybinds;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityFeatureRendererRegistrationCallback;
import net.minecraft.class_1007;
import net.minecraft.class_1299;
import net.minecraft.class_310;
import net.minecraft.class_5616;

public class PlushiefyClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		// Keep custom BER registration
		class_5616.method_32144(
				ModBlockEntities.PLUSHIE,
				PlushieBlockEntityRenderer::new
		);

		// Register networking payload types
		ModNetworking.registerPayloadTypes();
		PlushieKeybinds.register();
		HeadSquishTracker.registerClient();

		// Add head renderer to vanilla player renderer
		LivingEntityFeatureRendererRegistrationCallback.EVENT.register((entityType, entityRenderer, registrationHelper, ctx) -> {
			// Each living-entity renderer passes through this callback; only the player type with
			// a class_1007 renderer gets the feature, and the pattern variable hands that renderer
			// to its constructor.
			if (entityType == class_1299.field_6097 && entityRenderer instanceof class_1007 playerRenderer) {
				registrationHelper.register(
						new PlushieHeadFeatureRenderer(playerRenderer, class_310.method_1551().method_1541())
				);
			}
		});
	}
}
