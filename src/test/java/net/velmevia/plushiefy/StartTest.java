package net.velmevia.plushiefy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.fabricmc.loader.standin.Launcher;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.velmevia.plushiefy.init.ModBlockEntities;
import net.velmevia.plushiefy.init.PlushieEntry;
import net.velmevia.plushiefy.register.ModPlushies;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class StartTest {
    @BeforeAll
    static void boot() throws Exception {
        Launcher.boot("client", null);
    }

    @Test
    void clientStartRegistersPlushBlocksItemsAndBlockEntityType() {
        assertEquals(26, ModPlushies.ALL.size());
        for (PlushieEntry entry : ModPlushies.ALL) {
            class_2960 id = class_2960.method_60655("plushiefy", entry.id());
            assertSame(entry.block(), class_7923.field_41175.method_10223(id));
            assertSame(entry.block().method_8389(), class_7923.field_41178.method_10223(id));
            assertTrue(ModBlockEntities.PLUSHIE.method_20526(entry.block().method_9564()));
        }
        assertSame(ModBlockEntities.PLUSHIE, class_7923.field_41181.method_10223(class_2960.method_60655("plushiefy", "plushie")));
    }
}
