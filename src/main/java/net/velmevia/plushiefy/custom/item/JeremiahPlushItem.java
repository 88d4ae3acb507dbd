/*
 * A plush item with a one-line, unformatted tooltip and three constant ARGB colours that do not
 * depend on the stack.
 */
package net.velmevia.plushiefy.custom.item;

import java.util.List;

import net.velmevia.plushiefy.util.tooltip.ColorableItem;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2248;
import net.minecraft.class_2561;

public class JeremiahPlushItem extends PlushieItem implements ColorableItem {
    public JeremiahPlushItem(class_2248 block, class_1792.class_1793 settings) {
        super(block, settings);
    }

    @Environment(value = EnvType.CLIENT)
    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        // Appends plain text with no formatting code, so it shows in the tooltip's default colour.
        tooltip.add(class_2561.method_43470("French"));
    }

    @Override
    @Environment(EnvType.CLIENT)
    public int startColor(class_1799 stack) {
        // ARGB, with FF as full opacity; only this colour method is marked client-only.
        return 0xFF4682B4;   // steel blue
    }

    @Override
    public int endColor(class_1799 stack) {
        return 0xFF1E90FF;   // vivid blue
    }

    @Override
    public int backgroundColor(class_1799 stack) {
        // The F0 alpha byte, 240 of 255, makes this colour slightly transparent.
        return 0xF00E1624;
    }
}
