/*
 * Holds a single squash amount for a plush block; clicks raise it, and each tick divides it by 3
 * until it falls below 0.01 and is set to 0. The value is saved to NBT and sent to clients in both
 * the update packet and the initial chunk data. Each change notifies the block's listeners with
 * flag 2 so clients and the renderer pick it up.
 */
package net.velmevia.plushiefy.custom.block;

import net.velmevia.plushiefy.init.ModBlockEntities;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_7225;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PlushieBlockEntity extends class_2586 {

    /**
     * 0 means at rest; each click adds 1, so values add up when clicks come faster than the decay.
     */
    public double squash;

    public PlushieBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.PLUSHIE, pos, state);
    }

    public static void tick(class_1937 world, class_2338 pos, class_2680 state, @NotNull PlushieBlockEntity be) {
        // Starting from 1, the value goes 0.333, 0.111, 0.037, 0.012, then 0.004, which is below
        // 0.01 and becomes 0 on the fifth tick.
        if (be.squash > 0) {
            be.squash /= 3.0;
            if (be.squash < 0.01f) {
                be.squash = 0;
                // Sends one last update so listeners learn the value is back at rest.
                world.method_8413(pos, state, state, 2);
            }
        }
    }

    public void squish(int amount) {
        squash += amount;
        // The world can still be unset before the entity is placed; then only the field and the
        // dirty flag change.
        if (field_11863 != null) {
            field_11863.method_8413(field_11867, method_11010(), method_11010(), 2);
        }
        method_5431();
    }

    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registries) {
        nbt.method_10549("squash", squash);
    }

    @Override
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) {
        // A missing key reads as 0, so the plush loads at rest.
        squash = nbt.method_10574("squash");
    }

    @Override
    public @Nullable class_2596<class_2602> method_38235() {
        return class_2622.method_38585(this);
    }

    @Override
    public class_2487 method_16887(class_7225.class_7874 registries) {
        // Chunk data for clients is built from the same data this entity saves, so a freshly
        // loaded plush shows its current squash.
        return method_38244(registries);
    }
}
