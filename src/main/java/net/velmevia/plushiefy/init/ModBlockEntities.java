/*
 * Registers one block entity type shared by the plush blocks; initialize must run after those
 * blocks are registered, and PLUSHIE stays null until it does.
 */
package net.velmevia.plushiefy.init;

import net.velmevia.plushiefy.custom.block.PlushieBlockEntity;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * BlockEntityType registration.
 *
 * Note: all Plushiefy plush blocks share one BE type.
 */
public final class ModBlockEntities {
    private ModBlockEntities() {}

    public static class_2591<PlushieBlockEntity> PLUSHIE;

    public static void initialize() {
        // Snapshot of the blocks registered so far; a block registered after this call is not part
        // of the type.
        class_2248[] supported = Plushies.allBlocks().toArray(class_2248[]::new);

        // Fails fast if called before plush registration, which would otherwise bind the type to
        // no blocks.
        if (supported.length == 0) {
            throw new IllegalStateException("No plush blocks registered before BlockEntityType init!");
        }

        PLUSHIE = class_2378.method_10230(
                class_7923.field_41181,
                class_2960.method_60655(Plushiefy.MOD_ID, "plushie"),
                class_2591.class_2592.method_20528(PlushieBlockEntity::new, supported).build()
        );
    }
}
