/*
 * A plush item that adds one plain tooltip line and returns fixed ARGB colour values for every
 * stack.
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

public class LauraPlushItem extends PlushieItem implements ColorableItem {
    public LauraPlushItem(class_2248 block, class_1792.class_1793 settings) {
        super(block, settings);
    }

    @Environment(value = EnvType.CLIENT)
    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        // The literal line carries no formatting code, so it uses the tooltip's default text
        // colour.
        tooltip.add(class_2561.method_43470("you may ask yourself who this is but don't worry i don't know either"));
    }

    @Override
    @Environment(EnvType.CLIENT)
    public int startColor(class_1799 stack) {
        // Colours use ARGB packing, and FF here is fully opaque. This is the one colour method
        // stripped from server builds.
        return 0xFFFF004F;   // bright pink
    }

    @Override
    public int endColor(class_1799 stack) {
        return 0xFFC0003A;   // deep crimson
    }

    @Override
    public int backgroundColor(class_1799 stack) {
        // Alpha F0 is 240 of 255, so this colour is slightly see-through.
        return 0xF0220010;
    }
}
