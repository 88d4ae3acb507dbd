/*
 * Checks the coloured tooltip LuckyHandsContext draws for ColorableItem stacks, by rendering a
 * class_465 over a handler with three slots and reading what the class_332 records. hover fixes
 * the layout so the cursor position picks the case: over the top-left Nuffy, over the stick, or
 * over the Nuffy near the bottom-right edge. Expected results are compared against the lists of
 * tooltips, texts and fills the context keeps.
 */
package net.velmevia.plushiefy.util.tooltip;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.fabricmc.loader.standin.Launcher;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_465;
import net.velmevia.plushiefy.init.PlushieEntry;
import net.velmevia.plushiefy.register.ModPlushies;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class TooltipTest {
    /**
     * block() throws until entries are registered, as StartTest checks, so this stack is built
     * after boot instead of at class load.
     */
    static class_1799 NUFFY;
    static final class_1799 STICK = new class_1799(new class_1792(new class_1792.class_1793()));

    @BeforeAll
    static void boot() throws Exception {
        Launcher.boot("client", null);
        NUFFY = new class_1799(ModPlushies.NUFFY.block());
    }

    /** Renders an inventory screen with Nuffy at (0, 0) and (415, 228), a stick at (200, 100), the cursor at (x, y). */
    static class_332 hover(int x, int y) {
        class_1703 handler = new class_1703();
        handler.field_7761.add(new class_1735(NUFFY, 0, 0));
        handler.field_7761.add(new class_1735(STICK, 200, 100));
        handler.field_7761.add(new class_1735(NUFFY, 415, 228));
        class_332 context = new class_332();
        new class_465<>(handler, class_2561.method_43470("Inventory")).method_25394(context, x, y, 0);
        return context;
    }

    @Test
    void eachSpecialPlushieAddsItsOwnTooltipLine() {
        Set<String> lines = new HashSet<>();
        for (PlushieEntry entry : ModPlushies.ALL) {
            class_1799 stack = new class_1799(entry.block());
            // Every ColorableItem plush except the duck must have exactly two lines with a second
            // line no other has; 11 such plushies are expected.
            List<class_2561> tooltip = stack.method_7950(class_1792.class_9635.field_51353, null, class_1836.field_41070);
            if (stack.method_7909() instanceof ColorableItem && entry != ModPlushies.DUCK) {
                assertEquals(2, tooltip.size());
                assertTrue(lines.add(tooltip.get(1).method_10851()));
            }
        }
        assertEquals(11, lines.size());
    }

    @Test
    void aColorableItemGetsItsColouredTooltipInsteadOfTheVanillaOne() {
        class_332 context = hover(5, 5);
        // No vanilla tooltip is queued; text index 1 must be Nuffy's extra line exactly as
        // written.
        assertTrue(context.tooltips.isEmpty());
        assertEquals("§2Is that famous modder Wendle", context.texts.get(1).text().method_10851());
        ColorableItem colors = (ColorableItem) NUFFY.method_7909();
        Set<Integer> drawn = new HashSet<>();
        context.fills.forEach(fill -> drawn.addAll(List.of(fill.colorTop(), fill.colorBottom())));
        // The top and bottom colours of all fills together must be exactly the item's three
        // colours, the background and the two border ends.
        assertEquals(Set.of(colors.startColor(NUFFY), colors.endColor(NUFFY), colors.backgroundColor(NUFFY)), drawn);
    }

    @Test
    void anotherItemGetsTheVanillaTooltip() {
        // The stick gets one vanilla tooltip and no coloured fills.
        class_332 context = hover(205, 105);
        assertEquals(1, context.tooltips.size());
        assertTrue(context.fills.isEmpty());
    }

    @Test
    void theTooltipBoxStaysInsideTheScaledWindow() {
        // Near the bottom-right corner, all five fills (background plus four border pieces) must
        // stay within x 0..427 and y 0..240, the window size this test assumes.
        class_332 context = hover(420, 235);
        assertEquals(5, context.fills.size());
        for (class_332.Fill fill : context.fills) {
            assertTrue(fill.x1() >= 0 && fill.x2() <= 427 && fill.y1() >= 0 && fill.y2() <= 240, fill.toString());
        }
    }
}
