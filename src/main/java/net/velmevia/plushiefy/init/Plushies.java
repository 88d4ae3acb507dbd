package net.velmevia.plushiefy.init;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import net.velmevia.plushiefy.custom.block.PlushieBlock;
import net.velmevia.plushiefy.util.PlushieDefinition;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

/**
 * Registers plush blocks + items.
 *
 * Tracks the PlushieDefinition of each registered block.
 */
public final class Plushies {

    private Plushies() {}

    /** Per-block id -> definition. */
    private static final Map<class_2960, PlushieDefinition> DEF_BY_BLOCK_ID = new HashMap<>();

    /** All registered plush blocks. */
    private static final List<class_2248> ALL_BLOCKS = new ArrayList<>();

    /**
     * Registers a plush block + item and associates a PlushieDefinition with the block.
     */
    public static class_2248 register(
            String name,
            class_4970.class_2251 settings,
            PlushieDefinition definition,
            Function<class_2248, class_1792> itemFactory
    ) {
        class_2960 id = class_2960.method_60655(Plushiefy.MOD_ID, name);

        class_2248 block = class_2378.method_10230(
                class_7923.field_41175,
                id,
                new PlushieBlock(settings)
        );

        class_2378.method_10230(
                class_7923.field_41178,
                id,
                itemFactory.apply(block)
        );

        DEF_BY_BLOCK_ID.put(id, definition);
        // This registration order is the order ModBlockEntities later uses for its valid-block
        // list.
        ALL_BLOCKS.add(block);

        return block;
    }

    /** Definition associated with this plush block (null if unknown). */
    public static PlushieDefinition def(class_2248 block) {
        class_2960 id = class_7923.field_41175.method_10221(block);
        return DEF_BY_BLOCK_ID.get(id);
    }

    /** All registered plush blocks (order = registration order). */
    public static List<class_2248> allBlocks() {
        // Read-only view: later registrations still show up through it.
        return Collections.unmodifiableList(ALL_BLOCKS);
    }
}
