/*
 * Data generator that builds five JSON files for each plush in ModPlushies.ALL: a blockstate,
 * block model, item model, stonecutting recipe and block loot table. Each file is written under a
 * path resolved from the plushiefy namespace and the plush id. The constructor sets up one path
 * resolver per output folder, three under assets and two under data. method_10319 queues one write
 * per file and joins them.
 */
package net.velmevia.plushiefy.init;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.concurrent.CompletableFuture;

import net.velmevia.plushiefy.register.ModPlushies;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2405;
import net.minecraft.class_2960;
import net.minecraft.class_7403;
import net.minecraft.class_7784;

public class PlushieAssetsProvider implements class_2405 {
	/**
	 * Each resolver maps an identifier to <folder>/<path>.json inside its pack type; e.g.
	 * plushiefy:foo_plush through this one gives assets/plushiefy/blockstates/foo_plush.json.
	 */
	private final class_7784.class_7489 blockstates;
	private final class_7784.class_7489 blockModels;
	private final class_7784.class_7489 itemModels;
	private final class_7784.class_7489 recipe;      // stonecutting recipes
	private final class_7784.class_7489 lootTable;   // block loot tables

	/**
	 * makeBlockModel binds this key and the particle texture to the same plush texture path.
	 */
	private static final String BASE_MODEL_TEXTURE_KEY = "9";
	private static final String TEXTURE_PREFIX = Plushiefy.MOD_ID + ":block/plushies/";


	public PlushieAssetsProvider(FabricDataOutput output) {
		this.blockstates = output.method_45973(class_7784.class_7490.field_39368, "blockstates");
		this.blockModels = output.method_45973(class_7784.class_7490.field_39368, "models/block");
		this.itemModels = output.method_45973(class_7784.class_7490.field_39368, "models/item");

		// For JSON stuffs in /data/
		this.recipe = output.method_45973(class_7784.class_7490.field_39367, "recipe");
		this.lootTable = output.method_45973(class_7784.class_7490.field_39367, "loot_table/blocks");
	}

	@Override
	public CompletableFuture<?> method_10319(class_7403 writer) {
		ArrayList<CompletableFuture<?>> futures = new ArrayList<>();

		for (PlushieEntry p : ModPlushies.ALL) {
			String id = p.id();
			class_2960 rid = class_2960.method_60655(Plushiefy.MOD_ID, id);

			futures.add(class_2405.method_10320(writer, makeBlockstate(id), blockstates.method_44108(rid, "json")));

			// riva_plush gets no generated block and item models
			if (!"riva_plush".equals(id)) {
				futures.add(class_2405.method_10320(writer, makeBlockModel(id), blockModels.method_44108(rid, "json")));
				futures.add(class_2405.method_10320(writer, makeItemModel(id), itemModels.method_44108(rid, "json")));
			}

			futures.add(class_2405.method_10320(writer, makeStonecuttingRecipe(id), recipe.method_44108(rid, "json")));
			futures.add(class_2405.method_10320(writer, makeLootTable(id), lootTable.method_44108(rid, "json")));
		}
		// The returned future completes once every queued write finishes, and completes
		// exceptionally if any write fails.
		return CompletableFuture.allOf(futures.toArray(CompletableFuture[]::new));
	}

	private static JsonObject makeBlockstate(String id) {
		JsonObject modelEntry = new JsonObject();
		// A single variant with an empty condition key, so every state of the block uses model
		// plushiefy:block/<id>.
		modelEntry.addProperty("model", Plushiefy.MOD_ID + ":block/" + id);

		JsonObject variants = new JsonObject();
		variants.add("", modelEntry);

		JsonObject root = new JsonObject();
		root.add("variants", variants);
		return root;
	}

	private static JsonObject part(String facing, String model, int yRot) {
		JsonObject when = new JsonObject();
		when.addProperty("facing", facing);

		JsonObject apply = new JsonObject();
		apply.addProperty("model", model);
		if (yRot != 0) {
			apply.addProperty("y", yRot);
		}

		JsonObject entry = new JsonObject();
		entry.add("when", when);
		entry.add("apply", apply);
		return entry;
	}

	private static JsonObject makeBlockModel(String id) {
		JsonObject root = new JsonObject();
		// Each plush model inherits its geometry from plushiefy:block/plushie and only overrides
		// textures; for foo_plush, both entries point at plushiefy:block/plushies/foo_plush.
		root.addProperty("parent", Plushiefy.MOD_ID + ":block/plushie");

		JsonObject textures = new JsonObject();
		textures.addProperty(BASE_MODEL_TEXTURE_KEY, TEXTURE_PREFIX + id);
		textures.addProperty("particle", TEXTURE_PREFIX + id);
		root.add("textures", textures);

		return root;
	}

	private static JsonObject makeItemModel(String id) {
		JsonObject root = new JsonObject();
		// The item model just inherits the block model, so the item and the placed block use the
		// same model.
		root.addProperty("parent", Plushiefy.MOD_ID + ":block/" + id);
		return root;
	}

	private static JsonObject makeStonecuttingRecipe(String id) {
		JsonObject json = new JsonObject();
		// Turns one item from the minecraft:wool tag into one plush, so every plush has the same
		// ingredient.
		json.addProperty("type", "minecraft:stonecutting");

		JsonObject ingredient = new JsonObject();
		ingredient.addProperty("tag", "minecraft:wool");
		json.add("ingredient", ingredient);


		JsonObject result = new JsonObject();
		result.addProperty("id", Plushiefy.MOD_ID + ":" + id);
		result.addProperty("count", 1);

		json.add("result", result);

		return json;
	}

	private static JsonObject makeLootTable(String id) {
		JsonObject json = new JsonObject();
		json.addProperty("type", "minecraft:block");

		JsonArray pools = new JsonArray();
		JsonObject pool = new JsonObject();
		// One roll with a single item entry that drops the plush itself, gated by
		// survives_explosion so the drop may be lost when the block is blown up.
		pool.addProperty("rolls", 1);

		JsonArray entries = new JsonArray();
		JsonObject entry = new JsonObject();
		entry.addProperty("type", "minecraft:item");
		entry.addProperty("name", Plushiefy.MOD_ID + ":" + id);
		entries.add(entry);

		pool.add("entries", entries);

		JsonArray conditions = new JsonArray();
		JsonObject survivesExplosion = new JsonObject();
		survivesExplosion.addProperty("condition", "minecraft:survives_explosion");
		conditions.add(survivesExplosion);

		pool.add("conditions", conditions);
		pools.add(pool);
		json.add("pools", pools);

		return json;
	}

	@Override
	public String method_10321() {
		// Fixed label naming this provider among the generator's outputs.
		return "Plushiefy Plushie Assets + Recipes + Loot Tables";
	}
}
