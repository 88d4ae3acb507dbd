/*
 * Plush item that adds a fixed tooltip line and returns constant colours through ColorableItem;
 * the constructor hands block and settings to PlushieItem unchanged.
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

public class VelvetePlushItem extends PlushieItem implements ColorableItem {
    public VelvetePlushItem(class_2248 block, class_1792.class_1793 settings) {
        super(block, settings);
    }

    @Environment(EnvType.CLIENT)
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        // The stack, context and type are not read, so every stack gets the same single line.
        tooltip.add(class_2561.method_43470("§dUnc Status Reached!"));
    }

    @Override
    @Environment(EnvType.CLIENT)
    public int startColor(class_1799 stack) {
        // Each colour getter ignores the stack, so all stacks of this item share one constant
        // colour set.
        return 0xFF9E9E9E;
    }

    @Override
    @Environment(EnvType.CLIENT)
    public int endColor(class_1799 stack) {
        return 0xFF8B4513;
    }

    @Override
    @Environment(EnvType.CLIENT)
    public int backgroundColor(class_1799 stack) {
        return 0xF03C2F2A;
    }
}
