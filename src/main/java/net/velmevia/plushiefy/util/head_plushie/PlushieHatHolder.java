/*
 * Lets a player object store and replace the plushie stack worn on its head.
 */
package net.velmevia.plushiefy.util.head_plushie;

import net.minecraft.class_1799;

public interface PlushieHatHolder {

    class_1799 plushiefy$getHeadPlush();

    void plushiefy$setHeadPlush(class_1799 stack);
}
