/*
 * Exercises PlushieBlock and its block entity in the test world classes: placement rotation and
 * waterlogging, rotating and mirroring, squeezing on client and server, weighted sound choice,
 * squash decay with its save and packet, and the renderer's transform. The helper placed puts the
 * plush at POS and advances world.time until roll falls in a wanted range, so each test picks a
 * branch of the sound table without relying on chance. The tests only hold while roll's seed
 * formula matches the roll the block makes for the same position and time.
 */
package net.velmevia.plushiefy.custom.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.fabricmc.loader.standin.Launcher;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_2487;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_3612;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5558;
import net.minecraft.class_5614;
import net.minecraft.class_5616;
import net.minecraft.class_5819;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.class_778;
import net.minecraft.class_9062;
import net.minecraft.server.MinecraftServer;
import net.velmevia.plushiefy.init.ModBlockEntities;
import net.velmevia.plushiefy.init.PlushieEntry;
import net.velmevia.plushiefy.mixin.BlockRenderManagerAccessor;
import net.velmevia.plushiefy.register.ModPlushies;
import net.velmevia.plushiefy.register.ModSounds;
import org.joml.Vector3f;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PlushieBlockTest {
    /**
     * Sound coordinates asserted below are this position plus 0.5 on each axis, e.g. (3.5, 64.5,
     * -6.5).
     */
    static final class_2338 POS = new class_2338(3, 64, -7);

    @BeforeAll
    static void boot() throws Exception {
        Launcher.boot("client", null);
    }

    /** A world holding the plush at POS, at the first time from 0 whose sound roll is in [min, max). */
    static class_1937 placed(boolean client, PlushieEntry entry, int min, int max) {
        class_1937 world = client ? new class_638() : new class_1937(false);
        world.method_8652(POS, entry.block().method_9564(), 3);
        while (roll(world) < min || roll(world) >= max) world.time++;
        return world;
    }

    static int roll(class_1937 world) {
        // XORs the packed position, time times 31 and a fixed constant into a seed, then draws one
        // value in 0..99 from it.
        long seed = POS.method_10063() ^ (world.time * 31L) ^ 0x9E3779B97F4A7C15L;
        return class_5819.method_43049(seed).method_43048(100);
    }

    static PlushieBlock block(PlushieEntry entry) {
        return (PlushieBlock) entry.block();
    }

    static PlushieBlockEntity squeeze(class_1937 world, class_3222 player) {
        // Always calls the DUCK block's method_55766 with no item, so callers place the duck; the
        // block entity is returned so its squash can be read.
        block(ModPlushies.DUCK).method_55766(world.method_8320(POS), world, POS, player, null);
        return (PlushieBlockEntity) world.method_8321(POS);
    }

    @Test
    void placingRotatesToTheYawAndWaterlogsInWater() {
        PlushieBlock block = block(ModPlushies.NUFFY);
        class_1937 world = new class_1937(false);
        world.fluids.put(POS, class_3612.field_15910.method_15729(false));
        // A 90 degree yaw gives ROTATION 12, and water at POS sets WATERLOGGED and makes the
        // state's fluid water.
        class_2680 state = block.method_9605(new class_1750(world, POS, 90f));
        assertEquals(12, state.method_11654(PlushieBlock.ROTATION));
        assertTrue(state.method_11654(PlushieBlock.WATERLOGGED));
        assertTrue(state.method_26227().method_39360(class_3612.field_15910));
        // Nothing was put at the origin, so the state placed there is not waterlogged.
        assertEquals(false, block.method_9605(new class_1750(world, new class_2338(0, 0, 0), 0f)).method_11654(PlushieBlock.WATERLOGGED));

        // method_9559 on the waterlogged state must queue a water tick at POS with the value 5 as
        // the first scheduled tick.
        block.method_9559(state, class_2350.field_11036, state, world, POS, POS);
        assertEquals(new class_1937.ScheduledTick(POS, class_3612.field_15910, 5), world.scheduledTicks.get(0));
        // Traced from 12: class_2470.field_11464 gives 4, mirror field_11301 gives 4, mirror
        // field_11300 keeps 12.
        assertEquals(4, block.method_9598(state, class_2470.field_11464).method_11654(PlushieBlock.ROTATION));
        assertEquals(4, block.method_9569(state, class_2415.field_11301).method_11654(PlushieBlock.ROTATION));
        assertEquals(12, block.method_9569(state, class_2415.field_11300).method_11654(PlushieBlock.ROTATION));
    }

    @Test
    void squeezingPlaysToTheClickerOnTheClientAndToOthersWithASquashOnTheServer() {
        // The client roll is kept below 50 and the server roll at 50 or above, so each side takes
        // a different LAURA sound: LAURA_PLUSH on the client, LAURA_PLUSH2 on the server.
        class_1937 client = placed(true, ModPlushies.LAURA, 0, 50);
        class_746 player = new class_746((class_638) client);
        // Using the plush with a duck stack in hand on the client returns field_47728, plays with
        // no excluded player, and leaves squash at 0.
        assertEquals(class_9062.field_47728, block(ModPlushies.LAURA).method_55765(new class_1799(ModPlushies.DUCK.block()),
                client.method_8320(POS), client, POS, player, class_1268.field_5808, null));
        class_1937.Sound heard = client.sounds.get(0);
        assertEquals(ModSounds.LAURA_PLUSH, heard.sound());
        assertNull(heard.except());
        assertEquals(0, ((PlushieBlockEntity) client.method_8321(POS)).squash);

        class_1937 server = placed(false, ModPlushies.LAURA, 50, 100);
        class_3222 serverPlayer = new class_3222(new MinecraftServer(), server);
        assertEquals(class_1269.field_21466, block(ModPlushies.LAURA).method_55766(server.method_8320(POS), server, POS, serverPlayer, null));
        class_1937.Sound played = server.sounds.get(0);
        // On the server the sound excludes the squeezing player, sits at the block centre, uses
        // field_15245 and volume 1; pitch is copied from the result because it varies and is
        // range-checked next.
        assertEquals(new class_1937.Sound(serverPlayer, 3.5, 64.5, -6.5, ModSounds.LAURA_PLUSH2, class_3419.field_15245, 1f, played.pitch()), played);
        // Pitch must fall in [0.97, 1.03).
        assertTrue(played.pitch() >= 0.97f && played.pitch() < 1.03f);
        assertEquals(1, ((PlushieBlockEntity) server.method_8321(POS)).squash);
    }

    @Test
    void soundsAreWeightedByRunningTotalsWithASilenceGap() {
        // A roll of 99, the top of the range, must still pick AVARICE_PLUSH2, so AVARICE's last
        // running total reaches 100.
        class_1937 rare = placed(false, ModPlushies.AVARICE, 99, 100);
        block(ModPlushies.AVARICE).method_55766(rare.method_8320(POS), rare, POS, new class_3222(new MinecraftServer(), rare), null);
        assertEquals(ModSounds.AVARICE_PLUSH2, rare.sounds.get(0).sound());

        // Duck rolls 84..90 give DUCK_PLUSH12 and set squash to 1, while rolls 91..99 play nothing
        // and leave squash at 0, so the duck's running total ends at 91 with the rest silent.
        class_1937 duck = placed(false, ModPlushies.DUCK, 84, 91);
        assertEquals(1, squeeze(duck, new class_3222(new MinecraftServer(), duck)).squash);
        assertEquals(ModSounds.DUCK_PLUSH12, duck.sounds.get(0).sound());

        class_1937 silent = placed(false, ModPlushies.DUCK, 91, 100);
        assertEquals(0, squeeze(silent, new class_3222(new MinecraftServer(), silent)).squash);
        assertTrue(silent.sounds.isEmpty());
    }

    @Test
    void squashDecaysToZeroWithOneUpdateAndIsSavedAndSent() {
        // A roll below 91 makes the squeeze play, so squash starts at 1.
        class_1937 world = placed(false, ModPlushies.DUCK, 0, 91);
        PlushieBlockEntity entity = squeeze(world, new class_3222(new MinecraftServer(), world));
        class_2680 state = world.method_8320(POS);
        class_5558<PlushieBlockEntity> ticker = block(ModPlushies.DUCK).method_31645(world, state, ModBlockEntities.PLUSHIE);
        int updates = world.blockUpdates.size();
        // Four ticks bring squash from 1 to 1/81, e.g. a factor of 1/3 per tick gives 1/3, 1/9,
        // 1/27, 1/81, with no block update sent yet.
        for (int tick = 0; tick < 4; tick++) ticker.tick(world, POS, state, entity);
        assertEquals(1 / 81.0, entity.squash, 1e-9);
        assertEquals(updates, world.blockUpdates.size());
        // Within two more ticks squash must be exactly 0 and exactly one block update added, so
        // decay snaps small values to zero and notifies once.
        ticker.tick(world, POS, state, entity);
        ticker.tick(world, POS, state, entity);
        assertEquals(0, entity.squash);
        assertEquals(updates + 1, world.blockUpdates.size());

        entity.squash = 0.5;
        // method_38244 writes squash 0.5, method_58690 loads it into a fresh entity, and the
        // packet from method_38235 carries it under the key squash.
        class_2487 nbt = entity.method_38244(null);
        PlushieBlockEntity loaded = new PlushieBlockEntity(POS, state);
        loaded.method_58690(nbt, null);
        assertEquals(0.5, loaded.squash);
        assertEquals(0.5, ((class_2622) entity.method_38235()).nbt().method_10574("squash"));
    }

    @Test
    void rendererDrawsTheModelSquashedAndTurned() {
        class_1937 world = placed(false, ModPlushies.DUCK, 0, 91);
        // Rotation 4 with squash 1 gives the transform measured below.
        class_2680 state = world.method_8320(POS).method_11657(PlushieBlock.ROTATION, 4);
        PlushieBlockEntity entity = new PlushieBlockEntity(POS, state);
        entity.squash = 1;
        @SuppressWarnings("unchecked")
        class_5614<PlushieBlockEntity> factory = (class_5614<PlushieBlockEntity>) class_5616.FACTORIES.get(ModBlockEntities.PLUSHIE);
        factory.create(new class_5614.class_5615(class_310.method_1551().method_1541()))
                .method_3569(entity, 1f, new class_4587(), new class_4597.class_4598(), 15, 0);
        class_778.Draw draw = ((BlockRenderManagerAccessor) class_310.method_1551().method_1541()).plushiefy$getModelRenderer().drawn.get(0);
        assertEquals(state, draw.model().state());
        // Unit vectors pushed through the drawn matrix: up keeps y 0.75, so full squash leaves
        // three quarters of the height, and south maps to x -1.125, turned a quarter and widened
        // by 1.125.
        Vector3f up = draw.matrix().transformDirection(new Vector3f(0, 1, 0));
        Vector3f south = draw.matrix().transformDirection(new Vector3f(0, 0, 1));
        assertEquals(0.75f, up.y, 1e-5);
        assertEquals(-1.125f, south.x, 1e-5);
    }
}
