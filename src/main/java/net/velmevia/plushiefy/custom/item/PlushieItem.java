/*
 * A block item for placing plush blocks; it adds no behaviour of its own and serves as the shared
 * base type of the plush items.
 */
package net.velmevia.plushiefy.custom.item;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;

public class PlushieItem extends class_1747 {
    public PlushieItem(class_2248 block, class_1792.class_1793 settings) {
        super(block, settings);
    }
}
