/*
 * Declares each plushie as a static PlushieEntry built from four parts: an id string, a block
 * settings object, a PlushieDefinition that pairs ModSounds fields with a number each, and a
 * function that turns the block into its item. Reading those ModSounds fields makes the JVM
 * initialize ModSounds, so the sound registrations run before the entries here are built. The
 * entries are then gathered into ALL. registerAll walks that list and calls register on each
 * entry. As a result, only entries placed in ALL get registered, and they go in the list's order,
 * not in declaration order.
 */
package net.velmevia.plushiefy.register;

import java.util.List;
import java.util.function.Function;

import net.velmevia.plushiefy.custom.item.AvaricePlushItem;
import net.velmevia.plushiefy.custom.item.ChompsPlushItem;
import net.velmevia.plushiefy.custom.item.DexPlushItem;
import net.velmevia.plushiefy.custom.item.DuckPlushItem;
import net.velmevia.plushiefy.custom.item.HstarPlushItem;
import net.velmevia.plushiefy.custom.item.JeremiahPlushItem;
import net.velmevia.plushiefy.custom.item.LauraPlushItem;
import net.velmevia.plushiefy.custom.item.NikiPlushItem;
import net.velmevia.plushiefy.custom.item.NuffyPlushItem;
import net.velmevia.plushiefy.custom.item.PlushieItem;
import net.velmevia.plushiefy.custom.item.RedNuffyPlushItem;
import net.velmevia.plushiefy.custom.item.RivaPlushItem;
import net.velmevia.plushiefy.custom.item.VelvetePlushItem;
import net.velmevia.plushiefy.init.PlushieEntry;
import net.velmevia.plushiefy.util.PlushieDefinition;
import net.minecraft.class_1792;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2498;
import net.minecraft.class_4970;

public final class ModPlushies {
    /**
     * Private, so the class is used only as a holder of static entries and is never instantiated.
     */
    private ModPlushies() {
    }

    // Shared block settings for all plushies: wool-like with a fixed strength
    private static class_4970.class_2251 defaultSettings() {
        // Called separately for every entry below instead of being cached in a field, so each
        // PlushieEntry gets the result of its own call chain. Changing a value here, such as the
        // 0.8F, changes every plushie at once.
        return class_4970.class_2251.method_9630(class_2246.field_10446).method_9632(0.8F).method_9626(class_2498.field_11543).method_22488();
    }

    // Generic item factory for plushies without a special item class
    public static final Function<class_2248, class_1792> DEFAULT_ITEM_FACTORY = block -> new PlushieItem(block, new class_1792.class_1793());

    // Special item classes for specific plushies
    public static final PlushieEntry NUFFY = new PlushieEntry(
            "nuffy_plush",
            defaultSettings(),
            new PlushieDefinition(List.of(new PlushieDefinition.SoundChance(ModSounds.NIKI_PLUSH, 100))),
            block -> new NuffyPlushItem(block, new class_1792.class_1793())
    );

    /**
     * Has the same sound list as NUFFY, including its use of NIKI_PLUSH; only the id string and
     * the item class differ.
     */
    public static final PlushieEntry RED_NUFFY = new PlushieEntry(
            "red_nuffy_plush",
            defaultSettings(),
            new PlushieDefinition(List.of(new PlushieDefinition.SoundChance(ModSounds.NIKI_PLUSH, 100))),
            block -> new RedNuffyPlushItem(block, new class_1792.class_1793())
    );

    /**
     * Single-sound pattern that most entries follow: one SoundChance carrying 100.
     */
    public static final PlushieEntry HSTAR = new PlushieEntry(
            "hstar_plush",
            defaultSettings(),
            new PlushieDefinition(List.of(new PlushieDefinition.SoundChance(ModSounds.HSTAR_PLUSH, 100))),
            block -> new HstarPlushItem(block, new class_1792.class_1793())
    );

    /**
     * The id string, the sound field and the item class all follow the jeremiah name, but nothing
     * in the code links them, so renaming one means editing the others by hand.
     */
    public static final PlushieEntry JEREMIAH = new PlushieEntry(
            "jeremiah_plush",
            defaultSettings(),
            new PlushieDefinition(List.of(new PlushieDefinition.SoundChance(ModSounds.JEREMIAH_PLUSH, 100))),
            block -> new JeremiahPlushItem(block, new class_1792.class_1793())
    );

    /**
     * Thirteen DUCK_PLUSH sounds, DUCK_PLUSH through DUCK_PLUSH12, all carrying the same number,
     * 7; this is the longest sound list in the file.
     */
    public static final PlushieEntry DUCK = new PlushieEntry(
            "duck_plush",
            defaultSettings(),
            new PlushieDefinition(List.of(
                    new PlushieDefinition.SoundChance(ModSounds.DUCK_PLUSH, 7),
                    new PlushieDefinition.SoundChance(ModSounds.DUCK_PLUSH1, 7),
                    new PlushieDefinition.SoundChance(ModSounds.DUCK_PLUSH2, 7),
                    new PlushieDefinition.SoundChance(ModSounds.DUCK_PLUSH3, 7),
                    new PlushieDefinition.SoundChance(ModSounds.DUCK_PLUSH4, 7),
                    new PlushieDefinition.SoundChance(ModSounds.DUCK_PLUSH5, 7),
                    new PlushieDefinition.SoundChance(ModSounds.DUCK_PLUSH6, 7),
                    new PlushieDefinition.SoundChance(ModSounds.DUCK_PLUSH7, 7),
                    new PlushieDefinition.SoundChance(ModSounds.DUCK_PLUSH8, 7),
                    new PlushieDefinition.SoundChance(ModSounds.DUCK_PLUSH9, 7),
                    new PlushieDefinition.SoundChance(ModSounds.DUCK_PLUSH10, 7),
                    new PlushieDefinition.SoundChance(ModSounds.DUCK_PLUSH11, 7),
                    new PlushieDefinition.SoundChance(ModSounds.DUCK_PLUSH12, 7)
            )),
            block -> new DuckPlushItem(block, new class_1792.class_1793())
    );

    /**
     * Two sounds carrying 99 and 1, so AVARICE_PLUSH2 holds 1 out of a total of 100.
     */
    public static final PlushieEntry AVARICE = new PlushieEntry(
            "avarice_plush",
            defaultSettings(),
            new PlushieDefinition(List.of(
                    new PlushieDefinition.SoundChance(ModSounds.AVARICE_PLUSH, 99),
                    new PlushieDefinition.SoundChance(ModSounds.AVARICE_PLUSH2, 1)
            )),
            block -> new AvaricePlushItem(block, new class_1792.class_1793())
    );

    /**
     * First entry to use DEFAULT_ITEM_FACTORY, so its item is a plain PlushieItem rather than a
     * dedicated subclass. Static fields are set up top to bottom, so that field must stay declared
     * above every entry that reads it.
     */
    public static final PlushieEntry ABEL = new PlushieEntry(
            "abel_plush",
            defaultSettings(),
            new PlushieDefinition(List.of(new PlushieDefinition.SoundChance(ModSounds.ABEL_PLUSH, 100))),
            DEFAULT_ITEM_FACTORY
    );

    /**
     * Uses the shared factory like ABEL; the same lambda instance serves every entry that names
     * DEFAULT_ITEM_FACTORY.
     */
    public static final PlushieEntry NIRCRAFT = new PlushieEntry(
            "nircraft_plush",
            defaultSettings(),
            new PlushieDefinition(List.of(new PlushieDefinition.SoundChance(ModSounds.NIRCRAFT_PLUSH, 100))),
            DEFAULT_ITEM_FACTORY
    );

    public static final PlushieEntry EYALEGO = new PlushieEntry(
            "eyalego_plush",
            defaultSettings(),
            new PlushieDefinition(List.of(new PlushieDefinition.SoundChance(ModSounds.EYALEGO_PLUSH, 100))),
            DEFAULT_ITEM_FACTORY
    );

    /**
     * Plain single-sound entry with the default item factory, the same shape as ABEL, NIRCRAFT,
     * EYALEGO and KAT.
     */
    public static final PlushieEntry NIELS = new PlushieEntry(
            "niels_plush",
            defaultSettings(),
            new PlushieDefinition(List.of(new PlushieDefinition.SoundChance(ModSounds.NIELS_PLUSH, 100))),
            DEFAULT_ITEM_FACTORY
    );

    public static final PlushieEntry KAT = new PlushieEntry(
            "kat_plush",
            defaultSettings(),
            new PlushieDefinition(List.of(new PlushieDefinition.SoundChance(ModSounds.KAT_PLUSH, 100))),
            DEFAULT_ITEM_FACTORY
    );

    /**
     * Back to a dedicated item class. These lambdas each pass the block they receive, together
     * with a new item settings object, to their item's constructor; when the lambda runs is up to
     * PlushieEntry.
     */
    public static final PlushieEntry VELVETE = new PlushieEntry(
            "velvete_plush",
            defaultSettings(),
            new PlushieDefinition(List.of(new PlushieDefinition.SoundChance(ModSounds.VELVETE_PLUSH, 100))),
            block -> new VelvetePlushItem(block, new class_1792.class_1793())
    );

    /**
     * NIKI_PLUSH is also the sound of NUFFY and RED_NUFFY, so changing that field in ModSounds
     * affects all three entries.
     */
    public static final PlushieEntry NIKI = new PlushieEntry(
            "niki_plush",
            defaultSettings(),
            new PlushieDefinition(List.of(new PlushieDefinition.SoundChance(ModSounds.NIKI_PLUSH, 100))),
            block -> new NikiPlushItem(block, new class_1792.class_1793())
    );

    public static final PlushieEntry CHOMPS = new PlushieEntry(
            "chomps_plush",
            defaultSettings(),
            new PlushieDefinition(List.of(new PlushieDefinition.SoundChance(ModSounds.CHOMPS_PLUSH, 100))),
            block -> new ChompsPlushItem(block, new class_1792.class_1793())
    );

    /**
     * Six sounds: DEX_PLUSH carries 50 and DEX_PLUSH1 through DEX_PLUSH5 carry 10 each, so 50 + 5
     * × 10 = 100.
     */
    public static final PlushieEntry DEX = new PlushieEntry(
            "dex_plush",
            defaultSettings(),
            new PlushieDefinition(List.of(
                    new PlushieDefinition.SoundChance(ModSounds.DEX_PLUSH, 50),
                    new PlushieDefinition.SoundChance(ModSounds.DEX_PLUSH1, 10),
                    new PlushieDefinition.SoundChance(ModSounds.DEX_PLUSH2, 10),
                    new PlushieDefinition.SoundChance(ModSounds.DEX_PLUSH3, 10),
                    new PlushieDefinition.SoundChance(ModSounds.DEX_PLUSH4, 10),
                    new PlushieDefinition.SoundChance(ModSounds.DEX_PLUSH5, 10)
            )),
            block -> new DexPlushItem(block, new class_1792.class_1793())
    );

    /**
     * Two sounds split evenly, 50 and 50.
     */
    public static final PlushieEntry LAURA = new PlushieEntry(
            "laura_plush",
            defaultSettings(),
            new PlushieDefinition(List.of(
                    new PlushieDefinition.SoundChance(ModSounds.LAURA_PLUSH, 50),
                    new PlushieDefinition.SoundChance(ModSounds.LAURA_PLUSH2, 50)
            )),
            block -> new LauraPlushItem(block, new class_1792.class_1793())
    );

    public static final PlushieEntry ORCHID = new PlushieEntry(
            "orchid_plush",
            defaultSettings(),
            new PlushieDefinition(List.of(new PlushieDefinition.SoundChance(ModSounds.ORCHID_PLUSH, 100))),
            DEFAULT_ITEM_FACTORY
    );

    public static final PlushieEntry CASS = new PlushieEntry(
            "cass_plush",
            defaultSettings(),
            new PlushieDefinition(List.of(new PlushieDefinition.SoundChance(ModSounds.CASS_PLUSH, 100))),
            DEFAULT_ITEM_FACTORY
    );

    /**
     * Two sounds at 50 each like LAURA, but the item comes from DEFAULT_ITEM_FACTORY, which shows
     * that a multi-sound list does not require a dedicated item class.
     */
    public static final PlushieEntry SNOW = new PlushieEntry(
            "snow_plush",
            defaultSettings(),
            new PlushieDefinition(List.of(
                    new PlushieDefinition.SoundChance(ModSounds.SNOW_PLUSH, 50),
                    new PlushieDefinition.SoundChance(ModSounds.SNOW_PLUSH1, 50)
            )),
            DEFAULT_ITEM_FACTORY
    );

    public static final PlushieEntry HEARTLESS = new PlushieEntry(
            "heartless_plush",
            defaultSettings(),
            new PlushieDefinition(List.of(new PlushieDefinition.SoundChance(ModSounds.HEARTLESS_PLUSH, 100))),
            DEFAULT_ITEM_FACTORY
    );

    /**
     * Three sounds at 25, 25 and 50, so BLOOM_PLUSH2 alone carries as much as the other two
     * together, for a total of 100.
     */
    public static final PlushieEntry BLOOM = new PlushieEntry(
            "bloom_plush",
            defaultSettings(),
            new PlushieDefinition(List.of(
                    new PlushieDefinition.SoundChance(ModSounds.BLOOM_PLUSH, 25),
                    new PlushieDefinition.SoundChance(ModSounds.BLOOM_PLUSH1, 25),
                    new PlushieDefinition.SoundChance(ModSounds.BLOOM_PLUSH2, 50)
            )),
            DEFAULT_ITEM_FACTORY
    );

    public static final PlushieEntry GLACIAL = new PlushieEntry(
            "glacial_plush",
            defaultSettings(),
            new PlushieDefinition(List.of(new PlushieDefinition.SoundChance(ModSounds.GLACIAL_PLUSH, 100))),
            DEFAULT_ITEM_FACTORY
    );

    /**
     * Carries 33, 34 and 33, summing to 100; because 100 does not divide evenly by 3, the middle
     * sound takes the extra 1.
     */
    public static final PlushieEntry RIVA = new PlushieEntry(
            "riva_plush",
            defaultSettings(),
            new PlushieDefinition(List.of(
                    new PlushieDefinition.SoundChance(ModSounds.RIVA_PLUSH1, 33),
                    new PlushieDefinition.SoundChance(ModSounds.RIVA_PLUSH2, 34),
                    new PlushieDefinition.SoundChance(ModSounds.RIVA_PLUSH3, 33)
            )),
            block -> new RivaPlushItem(block, new class_1792.class_1793())
    );

    public static final PlushieEntry XZONE = new PlushieEntry(
            "xzone_plush",
            defaultSettings(),
            new PlushieDefinition(List.of(new PlushieDefinition.SoundChance(ModSounds.XZONE_PLUSH, 100))),
            DEFAULT_ITEM_FACTORY
    );

    /**
     * Five sounds at 20 each, so 5 × 20 = 100.
     */
    public static final PlushieEntry SHAMBLES = new PlushieEntry(
            "shambles_plush",
            defaultSettings(),
            new PlushieDefinition(List.of(
                    new PlushieDefinition.SoundChance(ModSounds.SHAMBLES_PLUSH1, 20),
                    new PlushieDefinition.SoundChance(ModSounds.SHAMBLES_PLUSH2, 20),
                    new PlushieDefinition.SoundChance(ModSounds.SHAMBLES_PLUSH3, 20),
                    new PlushieDefinition.SoundChance(ModSounds.SHAMBLES_PLUSH4, 20),
                    new PlushieDefinition.SoundChance(ModSounds.SHAMBLES_PLUSH5, 20)
            )),
            DEFAULT_ITEM_FACTORY
    );

    /**
     * Last entry declared. ALL must still name it, as it does at the end of the list, or
     * registerAll will skip it.
     */
    public static final PlushieEntry QUARKS = new PlushieEntry(
            "quarks_plush",
            defaultSettings(),
            new PlushieDefinition(List.of(new PlushieDefinition.SoundChance(ModSounds.QUARKS_PLUSH, 100))),
            DEFAULT_ITEM_FACTORY
    );

    // The master list of all plushies
    public static final List<PlushieEntry> ALL = List.of(
            NUFFY,
            RED_NUFFY,
            HSTAR,
            JEREMIAH,
            DUCK,
            AVARICE,
            VELVETE,
            NIKI,
            EYALEGO,
            NIELS,
            KAT,
            NIRCRAFT,
            ABEL,
            CHOMPS,
            DEX,
            LAURA,
            ORCHID,
            CASS,
            SNOW,
            HEARTLESS,
            BLOOM,
            GLACIAL, RIVA, XZONE, SHAMBLES, QUARKS
    );

    // Register all plushies
    public static void registerAll() {
        // ALL is built from the fields above when the class initializes, so it must stay declared
        // after them; moved higher, it would see those fields still null, and List.of throws on
        // null elements.
        for (PlushieEntry e : ALL) {
            // Nothing here guards against a repeat call, so calling registerAll twice would call
            // register on each entry twice.
            e.register();
        }
    }
}
