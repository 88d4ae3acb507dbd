/*
 * Defines a small plush block that plays a weighted random sound and squashes when right-clicked,
 * and that can be turned in 16 steps and waterlogged. A right-click with or without an item goes
 * through plushClick, which picks the sound and pitch from seeds built from the block position and
 * world time. Because of that seed, client and server reach the same choice without sending it to
 * each other. The client plays the sound for the clicker, and the server plays it for everyone
 * else and then raises the block entity's squash. The ticker and block entity set up here let that
 * squash decay and reach the renderer.
 */
package net.velmevia.plushiefy.custom.block;

import com.mojang.serialization.MapCodec;

import net.velmevia.plushiefy.init.ModBlockEntities;
import net.velmevia.plushiefy.init.Plushies;
import net.velmevia.plushiefy.util.PlushieDefinition;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2415;
import net.minecraft.class_2464;
import net.minecraft.class_2470;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2758;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;
import net.minecraft.class_5819;
import net.minecraft.class_7718;
import net.minecraft.class_9062;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PlushieBlock extends class_2237 implements class_3737 {
    private static final MapCodec<PlushieBlock> CODEC = method_54094(PlushieBlock::new);
    public static final class_2746 WATERLOGGED = class_2741.field_12508;
    public static final class_2758 ROTATION = class_2741.field_12532;

    /**
     * Footprint in sixteenths of a block: 10 wide on x and z, centred in the cell (3 to 13), and
     * 15 high.
     */
    private static final class_265 SHAPE = class_2248.method_9541(3, 0, 3, 13, 15, 13);

    public PlushieBlock(class_4970.class_2251 settings) {
        super(settings);
        // Both properties must be registered in the state builder further down before they can be
        // set here; placement overrides both defaults.
        method_9590(method_9595().method_11664().method_11657(ROTATION, 0).method_11657(WATERLOGGED, false));
    }

    @Override
    protected MapCodec<? extends class_2237> method_53969() {
        return CODEC;
    }

    @Override
    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11456;
    }

    // -------- Right-click logic --------

    @Override
    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos,
                                      class_1657 player, class_1268 hand, class_3965 hit) {
        plushClick(state, world, pos, player);
        // Reports the click as handled, with the client check as the flag, so the held item's own
        // use does not run on this block.
        return class_9062.method_55644(world.field_9236); // do NOT insert
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos,
                                      class_1657 player, class_3965 hit) {
        // An empty-hand click gets exactly the same sound and squash as a click with an item.
        plushClick(state, world, pos, player);
        return class_1269.method_29236(world.field_9236);
    }

    private void plushClick(class_2680 state, class_1937 world, class_2338 pos, class_1657 player) {
        // decide on EITHER branch what sound should play
        class_3414 sound = pickSound(state, world, pos);
        // A missing definition, an empty sound list or a roll that lands in the silence gap all
        // end the click here, with no sound and no squash.
        if (sound == null) return;

        float pitch = pickPitch(world, pos);

        // Both sides get here with the same sound and pitch as long as their world times match, so
        // the clicker hears the same thing others do.
        if (world.field_9236) {
            player.method_5783(sound, 1.0f, pitch);
            return;
        }

        // The clicking player already hears it client-side, so everyone else gets it from here.
        world.method_8396(player, pos, sound, class_3419.field_15245, 1.0f, pitch);

        // Trigger block entity squash
        if (world.method_8321(pos) instanceof PlushieBlockEntity be) {
            // Runs only on the server: it adds 1 to squash and pushes the new value to clients, so
            // a client's copy grows only through that update.
            be.squish(1);
        }
    }

    /**
     * Maps a seeded float r in [0,1) to 0.97 + 0.06r, so pitch stays between 0.97 and 1.03; r =
     * 0.5 gives exactly 1.0. The XOR constant differs from the one in pickSound, so pitch and
     * sound roll come from different seeds, but two clicks on one block in the same tick repeat
     * the same pitch.
     */
    private static float pickPitch(class_1937 world, class_2338 pos) {
        // Stable per block/world-time, but changes play to play
        long seed = pos.method_10063() ^ (world.method_8510() * 31L) ^ 0xD1B54A32D192ED03L;
        float r = class_5819.method_43049(seed).method_43057(); // 0..1
        return 0.97f + r * 0.06f; // ±3% (very subtle)
    }

    @Nullable
    private static class_3414 pickSound(class_2680 state, class_1937 world, class_2338 pos) {
        PlushieDefinition def = Plushies.def(state.method_26204());
        if (def == null || def.sounds().isEmpty()) return null;

        // Stable per-plushie, time-varying
        long seed = pos.method_10063() ^ (world.method_8510() * 31L) ^ 0x9E3779B97F4A7C15L;
        int roll = class_5819.method_43049(seed).method_43048(100);

        int cum = 0;
        for (PlushieDefinition.SoundChance sc : def.sounds()) {
            cum += sc.percent();
            if (roll < cum) return sc.sound();
        }
        return null; // silence gap
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 view, class_2338 pos, class_3726 ctx) {
        return SHAPE;
    }

    @Override
    public boolean method_9526(class_2680 state) {
        return true;
    }

    // -------- Block entity --------

    @Nullable
    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // Installs the block entity's static tick only when the requested type is the plush block
        // entity type; any other type gets no ticker.
        return method_31618(type, ModBlockEntities.PLUSHIE, (level, pos, st, blockEntity) ->
                PlushieBlockEntity.tick(level, pos, st, blockEntity)
        );
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new PlushieBlockEntity(pos, state);
    }

    // -------- Placement / rotation / waterlogging --------

    @Override
    public class_2680 method_9605(@NotNull class_1750 ctx) {
        // Reads the fluid already in the target cell so a plush placed into water starts
        // waterlogged.
        class_3610 fluidState = ctx.method_8045().method_8316(ctx.method_8037());

        // ROTATION comes from the player's yaw, snapped to one of 16 steps of 22.5 degrees each.
        return this.method_9564()
                .method_11657(ROTATION, class_7718.method_45479(ctx.method_8044()))
                .method_11657(WATERLOGGED, fluidState.method_39360(class_3612.field_15910));
    }

    @Override
    public class_2680 method_9598(class_2680 state, class_2470 rotation) {
        // Rotates the 16-step value, wrapping past 15; a quarter turn shifts it by 4 steps.
        return state.method_11657(ROTATION, rotation.method_10502(state.method_11654(ROTATION), 16));
    }

    @Override
    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        // Mirrors the 16-step value the same way, so the facing stays consistent after structure
        // mirroring.
        return state.method_11657(ROTATION, mirror.method_10344(state.method_11654(ROTATION), 16));
    }

    @Override
    protected void method_9515(class_2689.@NotNull class_2690<class_2248, class_2680> builder) {
        builder.method_11667(ROTATION, WATERLOGGED);
    }

    @Override
    public class_2680 method_9559(class_2680 state,
                                  class_2350 direction,
                                  class_2680 neighborState,
                                  class_1936 world,
                                  class_2338 pos,
                                  class_2338 neighborPos) {
        if (state.method_11654(WATERLOGGED)) {
            // While waterlogged, schedules a water tick at water's own tick rate so water next to
            // this block reacts to it.
            world.method_39281(pos, class_3612.field_15910, class_3612.field_15910.method_15789(world));
        }
        return super.method_9559(state, direction, neighborState, world, pos, neighborPos);
    }

    @Override
    public class_3610 method_9545(class_2680 state) {
        // Waterlogged states report still, non-falling water, so the cell acts as a water source.
        return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
    }
}
