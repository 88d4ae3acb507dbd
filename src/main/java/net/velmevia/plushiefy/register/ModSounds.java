/*
 * Creates and registers the mod's sound events, one static field per sound, each filled by
 * register when the class initializes. Fields initialize top to bottom, so the registrations
 * happen in declaration order the first time the class is touched, whether through initialize() or
 * through ModPlushies reading a field. Each field holds the value returned by the registry call,
 * and the plushie entries pass these values into their PlushieDefinition lists.
 */
package net.velmevia.plushiefy.register;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public final class ModSounds {
    private ModSounds() {}

    /**
     * Each string becomes the path of a plushiefy id; field names mirror the strings, but only the
     * string reaches the registry.
     */
    public static final class_3414 NIKI_PLUSH = register("niki_plush");
    public static final class_3414 AVARICE_PLUSH = register("avarice_plush");
    public static final class_3414 AVARICE_PLUSH2 = register("avarice_plush2");
    public static final class_3414 DUCK_PLUSH = register("duck_plush");
    public static final class_3414 DUCK_PLUSH1 = register("duck_plush1");
    public static final class_3414 DUCK_PLUSH2 = register("duck_plush2");
    public static final class_3414 DUCK_PLUSH3 = register("duck_plush3");
    public static final class_3414 DUCK_PLUSH4 = register("duck_plush4");
    public static final class_3414 DUCK_PLUSH5 = register("duck_plush5");
    public static final class_3414 DUCK_PLUSH6 = register("duck_plush6");
    public static final class_3414 DUCK_PLUSH7 = register("duck_plush7");
    public static final class_3414 DUCK_PLUSH8 = register("duck_plush8");
    public static final class_3414 DUCK_PLUSH9 = register("duck_plush9");
    public static final class_3414 DUCK_PLUSH10 = register("duck_plush10");
    public static final class_3414 DUCK_PLUSH11 = register("duck_plush11");
    public static final class_3414 DUCK_PLUSH12 = register("duck_plush12");
    public static final class_3414 HSTAR_PLUSH = register("hstar_plush");
    public static final class_3414 JEREMIAH_PLUSH = register("jeremiah_plush");
    public static final class_3414 VELVETE_PLUSH = register("velvete_plush");
    public static final class_3414 ABEL_PLUSH = register("abel_plush");
    public static final class_3414 NIRCRAFT_PLUSH = register("nircraft_plush");
    public static final class_3414 EYALEGO_PLUSH = register("eyalego_plush");
    public static final class_3414 NIELS_PLUSH = register("niels_plush");
    public static final class_3414 KAT_PLUSH = register("kat_plush");
    public static final class_3414 CHOMPS_PLUSH = register("chomps_plush");
    public static final class_3414 DEX_PLUSH = register("dex_plush");
    public static final class_3414 DEX_PLUSH1 = register("dex_plush1");
    public static final class_3414 DEX_PLUSH2 = register("dex_plush2");
    public static final class_3414 DEX_PLUSH3 = register("dex_plush3");
    public static final class_3414 DEX_PLUSH4 = register("dex_plush4");
    public static final class_3414 DEX_PLUSH5 = register("dex_plush5");
    public static final class_3414 LAURA_PLUSH = register("laura_plush");
    public static final class_3414 LAURA_PLUSH2 = register("laura_plush2");
    public static final class_3414 ORCHID_PLUSH = register("orchid_plush");
    public static final class_3414 CASS_PLUSH = register("cass_plush");
    public static final class_3414 BLOOM_PLUSH = register("bloom_plush");
    public static final class_3414 BLOOM_PLUSH1 = register("bloom_plush1");
    public static final class_3414 BLOOM_PLUSH2 = register("bloom_plush2");
    public static final class_3414 SNOW_PLUSH = register("snow_plush");
    public static final class_3414 SNOW_PLUSH1 = register("snow_plush1");
    public static final class_3414 HEARTLESS_PLUSH = register("heartless_plush");
    public static final class_3414 GLACIAL_PLUSH = register("glacial_plush");
    /**
     * RIVA starts its numbering at 1 and has no unsuffixed riva_plush, unlike DUCK and DEX, which
     * keep an unsuffixed first sound.
     */
    public static final class_3414 RIVA_PLUSH1 = register("riva_plush1");
    public static final class_3414 RIVA_PLUSH2 = register("riva_plush2");
    public static final class_3414 RIVA_PLUSH3 = register("riva_plush3");
    public static final class_3414 SHAMBLES_PLUSH1 = register("shambles_plush1");
    public static final class_3414 SHAMBLES_PLUSH2 = register("shambles_plush2");
    public static final class_3414 SHAMBLES_PLUSH3 = register("shambles_plush3");
    public static final class_3414 SHAMBLES_PLUSH4 = register("shambles_plush4");
    public static final class_3414 SHAMBLES_PLUSH5 = register("shambles_plush5");
    public static final class_3414 XZONE_PLUSH = register("xzone_plush");
    public static final class_3414 QUARKS_PLUSH = register("quarks_plush");

    /**
     * Builds an id in the plushiefy namespace from name, creates a sound event for that id, and
     * registers the event under the same id. It returns whatever the registry call returns, which
     * the field declarations above store.
     */
    private static class_3414 register(String name) {
        class_2960 id = class_2960.method_60655("plushiefy", name);
        class_3414 event = class_3414.method_47908(id);
        // Registration runs during static initialization, so every sound is registered as soon as
        // any field of this class is first read.
        return class_2378.method_10230(class_7923.field_41172, id, event);
    }

    /**
     * Has no code of its own. Calling it makes the JVM initialize the class if it has not done so
     * yet, which runs every register call above in order; once the class is initialized, later
     * calls do nothing.
     */
    public static void initialize() {
        // Force class load
    }
}
