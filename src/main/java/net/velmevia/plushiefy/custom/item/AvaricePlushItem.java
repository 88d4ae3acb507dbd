/*
 * A plush item that adds one fixed line to its tooltip and returns three fixed ARGB colour values,
 * whatever the stack holds.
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

public class AvaricePlushItem extends PlushieItem implements ColorableItem {
    public AvaricePlushItem(class_2248 block, class_1792.class_1793 settings) {
        super(block, settings);
    }

    @Environment(value = EnvType.CLIENT)
    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        // Appends one literal, unformatted line after whatever the list already holds.
        tooltip.add(class_2561.method_43470("Famous contractor Alasto- i mean Tallow"));
    }

    @Override
    @Environment(EnvType.CLIENT)
    public int startColor(class_1799 stack) {
        // The colours are ARGB ints, and the top byte FF makes this one fully opaque. Only
        // startColor is marked client-only, so it is left out of server builds.
        return 0xFFB24BFF;   // light purple
    }

    @Override
    public int endColor(class_1799 stack) {
        return 0xFF8A0033;   // dark red
    }

    @Override
    public int backgroundColor(class_1799 stack) {
        // Alpha F0 is 240 of 255, so this colour is slightly see-through.
        return 0xF02D0F3C;   // faint background
    }
}
