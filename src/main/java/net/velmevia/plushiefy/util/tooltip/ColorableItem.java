/*
 * Lets an item supply three colors for a stack (start, end and background), each marked for
 * client-side use only.
 */
package net.velmevia.plushiefy.util.tooltip;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;

public interface ColorableItem {
    @Environment(EnvType.CLIENT)
    int startColor(class_1799 stack);
    @Environment(EnvType.CLIENT)
    int endColor(class_1799 stack);
    @Environment(EnvType.CLIENT)
    int backgroundColor(class_1799 stack);

}
