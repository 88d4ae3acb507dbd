/*
 * Registers the plush creative tab in a static initializer, so the no-op initialize call exists
 * only to trigger class loading. The icon and entry lambdas run when the tab is built, not at
 * class init, so block() is not called during registration.
 */
package net.velmevia.plushiefy.init;

import java.util.HashSet;

import net.velmevia.plushiefy.register.ModPlushies;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public final class ModItemGroups {
    private ModItemGroups() {}

    public static final class_1761 PLUSHIES = class_2378.method_10230(
            class_7923.field_44687,
            class_2960.method_60655(Plushiefy.MOD_ID, "plushies"),
            FabricItemGroup.builder()
                    .method_47321(class_2561.method_43471("itemGroup." + Plushiefy.MOD_ID + ".main"))
                    .method_47320(() -> new class_1799(ModPlushies.NUFFY.block()))
                    .method_47317((context, entries) -> {
                        // If two entries yield the same item, only the first adds it, so the tab
                        // shows no duplicates and keeps ModPlushies.ALL order.
                        HashSet<class_1792> seen = new HashSet<>();
                        for (PlushieEntry p : ModPlushies.ALL) {
                            class_1792 item = p.block().method_8389();
                            if (seen.add(item)) entries.method_45421(item);
                        }
                    })
                    .method_47324()
    );

    /** Call to force class-init (itemgroup registration). */
    public static void initialize() { /* no-op: class init registers */ }
}
