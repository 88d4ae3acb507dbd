/*
 * Holds a plushie's weighted sound list, each entry pairing a sound with a whole-number percent
 * from 0 to 100.
 */
package net.velmevia.plushiefy.util;

import java.util.List;

import net.minecraft.class_3414;

public record PlushieDefinition(List<PlushieDefinition.SoundChance> sounds) {

    public record SoundChance(class_3414 sound, int percent) {

        public SoundChance {
            if (percent < 0 || percent > 100) {
                throw new IllegalArgumentException("percent must be 0..100");
            }
        }
    }
}
