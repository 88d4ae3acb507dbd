package net.velmevia.plushiefy.init;

import java.util.Objects;
import java.util.function.Function;

import net.velmevia.plushiefy.util.PlushieDefinition;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_4970;

/**
 * A single plush: id, block settings, definition and item factory.
 *
 * The block is registered once via {@link #register()} and then available from {@link #block()}.
 */
public final class PlushieEntry {

	private final String id;
	private final class_4970.class_2251 settings;
	private final PlushieDefinition definition;
	private final Function<class_2248, class_1792> itemFactory;

	/**
	 * Null until register() runs; after that it holds the registered block.
	 */
	private class_2248 registeredBlock; // set by register()

	public PlushieEntry(String id,
						class_4970.class_2251 settings,
						PlushieDefinition definition,
						Function<class_2248, class_1792> itemFactory) {
		this.id = id;
		this.settings = settings;
		this.definition = definition;
		this.itemFactory = itemFactory;
	}

	public String id() {
		return id;
	}

	public PlushieDefinition definition() {
		return definition;
	}

	/** Registers this entry and stores the block (recommended entrypoint). */
	public class_2248 register() {
		// Repeat calls return the first block, so the registries never get a duplicate id from
		// this entry.
		if (registeredBlock != null) return registeredBlock;
		registeredBlock = Plushies.register(id, settings, definition, itemFactory);
		return registeredBlock;
	}

	/**
	 * Throws NullPointerException with the entry id if called before register().
	 */
	public class_2248 block() {
		return Objects.requireNonNull(registeredBlock, "Plushie '" + id + "' not registered yet (call ModPlushies.registerAll())");
	}

}
