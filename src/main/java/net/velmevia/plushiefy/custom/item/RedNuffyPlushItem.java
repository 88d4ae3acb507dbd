/*
 * A plush item that appends one dark-red tooltip line and supplies constant ARGB colours whatever
 * the stack.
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

public class RedNuffyPlushItem extends PlushieItem implements ColorableItem {
    public RedNuffyPlushItem(class_2248 block, class_1792.class_1793 settings) {
        super(block, settings);
    }

    @Environment(value = EnvType.CLIENT)
    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        // Section-sign code 4 renders this line in Minecraft's dark red formatting.
        tooltip.add(class_2561.method_43470("§4I Would keep a distance to that one...for your own safety"));
    }

    @Override
    @Environment(EnvType.CLIENT)
    public int startColor(class_1799 stack) {
        // ARGB with an FF alpha byte for full opacity; only this colour method exists only in
        // client builds.
        return 0xFFE6194B;   // bright red
    }

    @Override
    public int endColor(class_1799 stack) {
        return 0xFFB22222;   // vivid crimson
    }

    @Override
    public int backgroundColor(class_1799 stack) {
        // The F0 alpha byte, 240 of 255, keeps this colour slightly see-through.
        return 0xF03F0F1F;
    }
}
