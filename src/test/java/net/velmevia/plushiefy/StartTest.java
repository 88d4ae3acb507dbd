/*
 * Boots the client once, then checks what the mod's start leaves in the global lookups. Each of
 * the 26 entries in ModPlushies.ALL must come back by id as the same block and item, map back to
 * its definition, and be accepted by the PLUSHIE block entity type. Every ModSounds field must
 * resolve under its lowercased name, and the three payload ids must be present. Further tests
 * cover the client renderer factory, the key binding, the feature count, the creative tab's order,
 * the files data generation writes, and the argument checks on PlushieEntry and SoundChance.
 */
package net.velmevia.plushiefy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.loader.standin.Launcher;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3414;
import net.minecraft.class_5614;
import net.minecraft.class_5616;
import net.minecraft.class_7923;
import net.velmevia.plushiefy.custom.block.PlushieBlockEntityRenderer;
import net.velmevia.plushiefy.init.ModBlockEntities;
import net.velmevia.plushiefy.init.PlushieEntry;
import net.velmevia.plushiefy.init.Plushies;
import net.velmevia.plushiefy.register.ModPlushies;
import net.velmevia.plushiefy.register.ModSounds;
import net.velmevia.plushiefy.util.PlushieDefinition;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StartTest {
    @BeforeAll
    static void boot() throws Exception {
        // Every test reads the shared state this client boot fills, so it runs once before any of
        // them; the null second argument contrasts with the datagen boot below, which passes an
        // output folder.
        Launcher.boot("client", null);
    }

    /**
     * Every lookup below goes through this id in the plushiefy namespace, e.g. id(entry.id()) for
     * each plush's block and item.
     */
    static class_2960 id(String path) {
        return class_2960.method_60655("plushiefy", path);
    }

    @Test
    void commonStartRegistersPlushiesSoundsTabBlockEntityTypeAndPayloads() throws Exception {
        // The count 26 is pinned both here and for Plushies.allBlocks() below, so adding or
        // removing a plushie means updating both numbers.
        assertEquals(26, ModPlushies.ALL.size());
        for (PlushieEntry entry : ModPlushies.ALL) {
            // assertSame demands the very instance the entry holds, for the block and then for its
            // item, not merely an equal one.
            assertSame(entry.block(), class_7923.field_41175.method_10223(id(entry.id())));
            assertSame(entry.block().method_8389(), class_7923.field_41178.method_10223(id(entry.id())));
            // Plushies.def must map a block back to the definition its entry carries.
            assertSame(entry.definition(), Plushies.def(entry.block()));
            // The PLUSHIE type must accept each plush block's default state.
            assertTrue(ModBlockEntities.PLUSHIE.method_20526(entry.block().method_9564()));
        }
        assertEquals(26, Plushies.allBlocks().size());
        // Reflection walks every public field of ModSounds and casts each to class_3414, so a
        // public field of another type fails here; each must resolve under its field name
        // lowercased, e.g. DUCK_PLUSH under duck_plush.
        for (Field field : ModSounds.class.getFields()) {
            class_3414 sound = (class_3414) field.get(null);
            assertSame(sound, class_7923.field_41172.method_10223(id(field.getName().toLowerCase())));
        }
        assertSame(ModBlockEntities.PLUSHIE, class_7923.field_41181.method_10223(id("plushie")));
        // Only key presence is checked: toggle_head and squeak_self among the client-to-server
        // codecs, head_squish among the server-to-client ones.
        assertTrue(PayloadTypeRegistry.playC2S().codecs.keySet().containsAll(List.of(id("toggle_head"), id("squeak_self"))));
        assertTrue(PayloadTypeRegistry.playS2C().codecs.containsKey(id("head_squish")));
    }

    @Test
    void clientStartRegistersRendererKeyBindingAndHeadFeature() {
        class_5614<?> factory = class_5616.FACTORIES.get(ModBlockEntities.PLUSHIE);
        // The factory stored for PLUSHIE is invoked with a context built from the client's
        // method_1541 value and must yield a PlushieBlockEntityRenderer.
        assertInstanceOf(PlushieBlockEntityRenderer.class, factory.create(new class_5614.class_5615(class_310.method_1551().method_1541())));
        // Index 0 assumes the mod's binding is the first one held in KEY_BINDINGS after boot.
        class_304 key = KeyBindingHelper.KEY_BINDINGS.get(0);
        assertEquals("key.plushiefy.toggle_head", key.method_1431());
        assertEquals("category.plushiefy", key.method_1423());
        // Exactly two features are expected on the player renderer after boot.
        assertEquals(2, class_310.method_1551().playerRenderer.featureCount());
    }

    @Test
    void creativeTabListsEachPlushieOnceInOrder() {
        class_1761 tab = class_7923.field_44687.method_10223(id("plushies"));
        assertEquals("itemGroup.plushiefy.main", tab.method_7737().translationKey());
        // The stack from method_7747 must hold Nuffy's item.
        assertSame(ModPlushies.NUFFY.block().method_8389(), tab.method_7747().method_7909());
        // Called before method_47313 is read, because the list comparison below depends on what it
        // fills.
        tab.method_47306(new class_1761.class_8128(false));
        List<class_1792> items = tab.method_47313().stream().map(class_1799::method_7909).toList();
        // The comparison is of ordered lists, so a duplicate, a missing plush or a reordering each
        // fail.
        assertEquals(ModPlushies.ALL.stream().map(entry -> entry.block().method_8389()).toList(), items);
    }

    @Test
    void dataGenerationWritesEachPlushiesFiles(@TempDir Path out) throws Exception {
        // Boots again in datagen mode, writing into the JUnit temporary folder, which is fresh for
        // this test.
        Launcher.boot("datagen", out);
        try (Stream<Path> files = Files.walk(out)) {
            // 128 is the total of regular files walked recursively; any change to the plushie
            // count or to what datagen writes per plushie changes it.
            assertEquals(128, files.filter(Files::isRegularFile).count());
        }
        Path assets = out.resolve("assets/plushiefy");
        // Spot checks on the duck plush: its blockstate points at its block model, the block model
        // maps texture key "9" into the plushies folder, and the item model uses the block model
        // as parent.
        assertTrue(Files.readString(assets.resolve("blockstates/duck_plush.json")).contains("\"model\": \"plushiefy:block/duck_plush\""));
        assertTrue(Files.readString(assets.resolve("models/block/duck_plush.json")).contains("\"9\": \"plushiefy:block/plushies/duck_plush\""));
        assertTrue(Files.readString(assets.resolve("models/item/duck_plush.json")).contains("\"parent\": \"plushiefy:block/duck_plush\""));
        // riva_plush gets no generated block model, yet still gets a recipe using the wool tag and
        // a loot table that names itself.
        assertTrue(Files.notExists(assets.resolve("models/block/riva_plush.json")));
        assertTrue(Files.readString(out.resolve("data/plushiefy/recipe/riva_plush.json")).contains("\"tag\": \"minecraft:wool\""));
        assertTrue(Files.readString(out.resolve("data/plushiefy/loot_table/blocks/riva_plush.json")).contains("\"name\": \"plushiefy:riva_plush\""));
    }

    @Test
    void entriesAndSoundChancesRefuseMisuse() {
        // An entry built with two null arguments; block() must throw a NullPointerException whose
        // message names the id.
        PlushieEntry unregistered = new PlushieEntry("spare_plush", null, null, ModPlushies.DEFAULT_ITEM_FACTORY);
        assertTrue(assertThrows(NullPointerException.class, unregistered::block).getMessage().contains("spare_plush"));
        // register() on an entry that is already registered hands back its existing block.
        assertSame(ModPlushies.DUCK.block(), ModPlushies.DUCK.register());
        // SoundChance refuses -1 and 101 and accepts 100, keeping it as given.
        assertThrows(IllegalArgumentException.class, () -> new PlushieDefinition.SoundChance(ModSounds.DUCK_PLUSH, -1));
        assertThrows(IllegalArgumentException.class, () -> new PlushieDefinition.SoundChance(ModSounds.DUCK_PLUSH, 101));
        assertEquals(100, new PlushieDefinition.SoundChance(ModSounds.DUCK_PLUSH, 100).percent());
    }
}
