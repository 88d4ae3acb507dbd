/*
 * A plush item that adds no tooltip text of its own and only supplies three constant ARGB colours.
 */
package net.velmevia.plushiefy.custom.item;

import net.velmevia.plushiefy.util.tooltip.ColorableItem;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2248;

public class DuckPlushItem extends PlushieItem implements ColorableItem {
    public DuckPlushItem(class_2248 block, class_1792.class_1793 settings) {
        super(block, settings);
    }

    @Override
    @Environment(EnvType.CLIENT)
    public int startColor(class_1799 stack) {
        // ARGB with an FF alpha byte; marked client-only, unlike the two methods below.
        return 0xFF1A1A1A;   // near black
    }

    @Override
    public int endColor(class_1799 stack) {
        return 0xFFFFFFFF;   // white → bottom gradient
    }

    @Override
    public int backgroundColor(class_1799 stack) {
        // Alpha F0 is 240 of 255, so this colour is slightly see-through.
        return 0xF00A0A0A;   // dark grey background
    }
}
