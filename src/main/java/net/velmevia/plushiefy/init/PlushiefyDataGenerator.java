package net.velmevia.plushiefy.init;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

/**
 * Data generation entrypoint.
 *
 * What it does: adds the provider that writes plush blockstates, block models, item models,
 * stonecutting recipes and loot tables.
 */
public class PlushiefyDataGenerator implements DataGeneratorEntrypoint {
	@Override
	public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
		FabricDataGenerator.Pack pack = fabricDataGenerator.createPack();

		// Single pack holding the one provider that writes all plush JSON files.
		pack.addProvider(PlushieAssetsProvider::new);
	}
}
