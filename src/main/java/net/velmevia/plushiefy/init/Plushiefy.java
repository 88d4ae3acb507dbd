/*
 * Common entrypoint running the mod's setup steps in a fixed order.
 */
package net.velmevia.plushiefy.init;

import net.velmevia.plushiefy.register.ModPlushies;
import net.velmevia.plushiefy.register.ModSounds;
import net.velmevia.plushiefy.util.head_plushie.ModNetworking;
import net.velmevia.plushiefy.util.head_plushie.PlushieSqueakEvents;
import net.fabricmc.api.ModInitializer;

public class Plushiefy implements ModInitializer {
	public static final String MOD_ID = "plushiefy";

	@Override
	public void onInitialize() {
		// Blocks go first because the item group lists them and the block entity type is built
		// from them, and it throws if none exist.
		ModPlushies.registerAll();
		ModSounds.initialize();
		ModItemGroups.initialize();
		ModBlockEntities.initialize();
		ModNetworking.init();
		PlushieSqueakEvents.register();
	}
}
