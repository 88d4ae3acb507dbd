/*
 * Tests the plushie worn on a player's head through PlushieHatHolder: squeaking someone's worn
 * plush, the toggle payload that puts on, swaps and takes off, the key that triggers it, saving
 * and respawn copying, the self squeak, and the player render layers. client, server and world are
 * static and shared by every test, so sounds, drops and received payloads pile up; assertions read
 * the last entry or compare against a count taken first. Helpers build a server player with given
 * hand and worn stacks, deliver ToggleHead as if that player sent it, and fire the use-entity
 * callback from one player at another.
 */
package net.velmevia.plushiefy.util.head_plushie;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.loader.standin.Launcher;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1304;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3419;
import net.minecraft.class_5819;
import net.minecraft.class_7923;
import net.minecraft.class_811;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_918;
import net.minecraft.server.MinecraftServer;
import net.velmevia.plushiefy.register.ModPlushies;
import net.velmevia.plushiefy.register.ModSounds;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class WornPlushieTest {
    static class_310 client;
    static MinecraftServer server = new MinecraftServer();
    static class_1937 world = new class_1937(false);

    @BeforeAll
    static void boot() throws Exception {
        Launcher.boot("client", null);
        client = class_310.method_1551();
    }

    /**
     * An item that is no plushie, used to fill hands, slots and the head slot.
     */
    static final class_1792 STICK = new class_1792(new class_1792.class_1793());

    /**
     * Sets the main hand, then the worn stack directly through PlushieHatHolder, bypassing the
     * toggle logic.
     */
    static class_3222 player(class_1799 hand, class_1799 worn) {
        class_3222 player = new class_3222(server, world);
        player.method_6122(class_1268.field_5808, hand);
        ((PlushieHatHolder) player).plushiefy$setHeadPlush(worn);
        return player;
    }

    static class_1799 plush(int count) {
        return new class_1799(ModPlushies.NUFFY.block(), count);
    }

    static class_1792 worn(class_3222 player) {
        return ((PlushieHatHolder) player).plushiefy$getHeadPlush().method_7909();
    }

    static void toggle(class_3222 player) {
        ServerPlayNetworking.receive(player, new PlushiePayloads.ToggleHead());
    }

    /**
     * Fires UseEntityCallback as clicker using the main hand on target; the trailing null is
     * passed through as given.
     */
    static class_1269 click(class_3222 clicker, class_3222 target) {
        return UseEntityCallback.EVENT.invoker().interact(clicker, world, class_1268.field_5808, target, null);
    }

    @Test
    void squeakingAWornPlushieSquishesItOnTheWearersClient() {
        // Both the joined server player and client.field_1724 wear Niki: the first for the squeak,
        // the second for the render checks below.
        class_3222 wearer = client.join(server, world);
        class_3222 other = new class_3222(server, world);
        ((PlushieHatHolder) wearer).plushiefy$setHeadPlush(new class_1799(ModPlushies.NIKI.block()));
        ((PlushieHatHolder) client.field_1724).plushiefy$setHeadPlush(new class_1799(ModPlushies.NIKI.block()));

        // Another player's click returns field_5812, plays NIKI_PLUSH at the wearer's x, and sends
        // HeadSquish with the wearer's id and 1f, with both players receiving the same payloads.
        assertEquals(class_1269.field_5812, click(other, wearer));
        class_1937.Sound sound = world.sounds.get(world.sounds.size() - 1);
        assertEquals(ModSounds.NIKI_PLUSH, sound.sound());
        assertEquals(wearer.method_23317(), sound.x());
        assertEquals(new PlushiePayloads.HeadSquish(wearer.method_5628(), 1f), wearer.received.get(0));
        assertEquals(wearer.received, other.received);

        int id = client.field_1724.method_5628();
        // After the packet the client tracker reads 1 for that id.
        assertEquals(1f, HeadSquishTracker.getLerped(id, 1f));
        class_918 items = client.method_1480();
        client.playerRenderer.method_4054(client.field_1724, 0, 1f, new class_4587(), new class_4597.class_4598(), 15);
        // The last drawn item is the worn plush, and its y scale is recorded while squished.
        float squashedHeight = items.drawn.get(items.drawn.size() - 1).matrix().getScale(new org.joml.Vector3f()).y;
        // Six end-of-tick events bring the tracker back to 0, after which the plush must draw
        // taller than before.
        for (int tick = 0; tick < 6; tick++) ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
        assertEquals(0f, HeadSquishTracker.getLerped(id, 1f));
        client.playerRenderer.method_4054(client.field_1724, 0, 1f, new class_4587(), new class_4597.class_4598(), 15);
        assertTrue(squashedHeight < items.drawn.get(items.drawn.size() - 1).matrix().getScale(new org.joml.Vector3f()).y);
    }

    @Test
    void clickingSelfOrAPlayerWearingNothingPasses() {
        class_3222 wearer = new class_3222(server, world);
        class_3222 bare = new class_3222(server, world);
        ((PlushieHatHolder) wearer).plushiefy$setHeadPlush(new class_1799(ModPlushies.NIKI.block()));
        int sounds = world.sounds.size();
        // Clicking yourself, or a player wearing nothing, returns field_5811 and plays no sound.
        assertEquals(class_1269.field_5811, click(wearer, wearer));
        assertEquals(class_1269.field_5811, click(wearer, bare));
        assertEquals(sounds, world.sounds.size());
    }

    @Test
    void pressingVMakesTheJoinedPlayerWearTheHeldPlushie() {
        class_3222 player = client.join(server, world);
        player.method_6122(class_1268.field_5808, plush(1));
        // 86 is GLFW's key code for V; one end-of-tick event handles the press, moving the held
        // plush to the head and emptying the hand.
        class_304.method_1420(86);
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
        assertEquals(plush(1).method_7909(), worn(player));
        assertTrue(player.method_6047().method_7960());
    }

    @Test
    void toggleHeadPutsOnSwapsAndTakesOff() {
        // Putting on from a stack of 2 wears one, leaves one in hand and sends exactly one
        // inventory update.
        class_3222 putOn = player(plush(2), class_1799.field_8037);
        toggle(putOn);
        assertEquals(plush(1).method_7909(), worn(putOn));
        assertEquals(1, putOn.method_6047().method_7947());
        assertEquals(1, putOn.field_7498.updatesSent);

        // Swapping puts the held duck on and returns the previously worn Nuffy to the hand.
        class_3222 swap = player(new class_1799(ModPlushies.DUCK.block()), plush(1));
        toggle(swap);
        assertEquals(ModPlushies.DUCK.block().method_8389(), worn(swap));
        assertEquals(plush(1).method_7909(), swap.method_6047().method_7909());

        class_3222 creative = player(plush(1), class_1799.field_8037);
        // With method_31549().field_7477 set, the plush is worn yet the hand keeps its count of 1.
        creative.method_31549().field_7477 = true;
        toggle(creative);
        assertEquals(plush(1).method_7909(), worn(creative));
        assertEquals(1, creative.method_6047().method_7947());

        // An empty hand with a plush worn takes it off into the hand.
        class_3222 takeOff = player(class_1799.field_8037, plush(1));
        toggle(takeOff);
        assertTrue(((PlushieHatHolder) takeOff).plushiefy$getHeadPlush().method_7960());
        assertEquals(plush(1).method_7909(), takeOff.method_6047().method_7909());
    }

    @Test
    void aReturnedPlushieGoesToTheInventoryElseIsDropped() {
        // With a stick in hand, the returned plush lands at index 1 of main.
        class_3222 stored = player(new class_1799(STICK), plush(1));
        toggle(stored);
        assertEquals(plush(1).method_7909(), stored.method_31548().main.get(1).method_7909());

        class_3222 full = player(new class_1799(STICK), plush(1));
        // Once every main slot holds a stick, the returned plush is dropped and appears last in
        // world.drops.
        Collections.fill(full.method_31548().main, new class_1799(STICK));
        toggle(full);
        assertEquals(plush(1).method_7909(), world.drops.get(world.drops.size() - 1).method_7909());
    }

    @Test
    void toggleHeadChangesNothingWithoutAPlushie() {
        // With a stick in hand and nothing worn, nothing moves and no inventory update is sent.
        class_3222 player = player(new class_1799(STICK), class_1799.field_8037);
        toggle(player);
        assertEquals(STICK, player.method_6047().method_7909());
        assertTrue(((PlushieHatHolder) player).plushiefy$getHeadPlush().method_7960());
        assertEquals(0, player.field_7498.updatesSent);
    }

    @Test
    void theWornPlushieIsSavedLoadedAndKeptOnRespawn() {
        class_3222 player = player(class_1799.field_8037, plush(1));
        class_2487 nbt = new class_2487();
        // Saving with method_5652 and loading with method_5749 restores the worn plush.
        player.method_5652(nbt);
        class_3222 loaded = player(class_1799.field_8037, class_1799.field_8037);
        loaded.method_5749(nbt);
        assertEquals(plush(1).method_7909(), worn(loaded));

        class_3222 respawned = player(class_1799.field_8037, class_1799.field_8037);
        // method_14203 copies the worn plush from loaded onto a fresh player; false is passed as
        // given.
        respawned.method_14203(loaded, false);
        assertEquals(plush(1).method_7909(), worn(respawned));

        // Loading empty NBT clears the head, and saving with nothing worn removes the
        // plushiefy:head_plush key from NBT that held one.
        loaded.method_5749(new class_2487());
        assertTrue(((PlushieHatHolder) loaded).plushiefy$getHeadPlush().method_7960());
        loaded.method_5652(nbt);
        assertFalse(nbt.method_10545("plushiefy:head_plush"));
    }

    @Test
    void aSavedItemThatIsNoPlushieIsNotRestored() {
        // STICK is given an id so it can be saved; the key is then written, but loading refuses a
        // non-plushie and empties the head instead of keeping the Nuffy already worn.
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("plushiefy", "test_stick"), STICK);
        class_2487 nbt = new class_2487();
        player(class_1799.field_8037, new class_1799(STICK)).method_5652(nbt);
        assertTrue(nbt.method_10545("plushiefy:head_plush"));
        class_3222 loaded = player(class_1799.field_8037, plush(1));
        loaded.method_5749(nbt);
        assertTrue(((PlushieHatHolder) loaded).plushiefy$getHeadPlush().method_7960());
    }

    @Test
    void squeakSelfFallsBackToTheLastSoundPastTheTotal() {
        class_3222 player = client.join(server, world);
        ((PlushieHatHolder) player).plushiefy$setHeadPlush(new class_1799(ModPlushies.DUCK.block()));
        // Searches for the first seed whose first roll is 91 or more, past the duck's running
        // total of 91, then gives that random to the player.
        long seed = 0;
        while (class_5819.method_43049(seed).method_43048(100) < 91) seed++;
        player.random = class_5819.method_43049(seed);
        ClientPlayNetworking.send(new PlushiePayloads.SqueakSelf());
        class_1937.Sound sound = world.sounds.get(world.sounds.size() - 1);
        // Where a block squeeze in that range plays nothing, the self squeak falls back to the
        // last sound, DUCK_PLUSH12, in category field_15248.
        assertEquals(ModSounds.DUCK_PLUSH12, sound.sound());
        assertEquals(class_3419.field_15248, sound.category());
    }

    @Test
    void theVanillaHeadLayerIsCancelledForAPlushieOnly() {
        client.join(server, world);
        class_918 items = client.method_1480();
        // A plush in the field_6169 equipment slot adds no drawn item at all.
        client.field_1724.method_5673(class_1304.field_6169, plush(1));
        int drawn = items.drawn.size();
        client.playerRenderer.method_4054(client.field_1724, 0, 1f, new class_4587(), new class_4597.class_4598(), 15);
        assertEquals(drawn, items.drawn.size());

        client.field_1724.method_5673(class_1304.field_6169, new class_1799(STICK));
        ((PlushieHatHolder) client.field_1724).plushiefy$setHeadPlush(plush(1));
        client.playerRenderer.method_4054(client.field_1724, 0, 1f, new class_4587(), new class_4597.class_4598(), 15);
        assertEquals(STICK, items.drawn.get(drawn).stack().method_7909());
        assertEquals(plush(1).method_7909(), items.drawn.get(drawn + 1).stack().method_7909());
        assertEquals(class_811.field_4316, items.drawn.get(drawn + 1).mode());
    }
}
