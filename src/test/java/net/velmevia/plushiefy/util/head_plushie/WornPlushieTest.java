package net.velmevia.plushiefy.util.head_plushie;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.fabricmc.loader.standin.Launcher;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_310;
import net.minecraft.class_3222;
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

    static class_1269 click(class_3222 clicker, class_3222 target) {
        return UseEntityCallback.EVENT.invoker().interact(clicker, world, class_1268.field_5808, target, null);
    }

    @Test
    void squeakingAWornPlushieSquishesItOnTheWearersClient() {
        class_3222 wearer = client.join(server, world);
        class_3222 other = new class_3222(server, world);
        ((PlushieHatHolder) wearer).plushiefy$setHeadPlush(new class_1799(ModPlushies.NIKI.block()));
        ((PlushieHatHolder) client.field_1724).plushiefy$setHeadPlush(new class_1799(ModPlushies.NIKI.block()));

        assertEquals(class_1269.field_5812, click(other, wearer));
        class_1937.Sound sound = world.sounds.get(world.sounds.size() - 1);
        assertEquals(ModSounds.NIKI_PLUSH, sound.sound());
        assertEquals(wearer.method_23317(), sound.x());
        assertEquals(new PlushiePayloads.HeadSquish(wearer.method_5628(), 1f), wearer.received.get(0));
        assertEquals(wearer.received, other.received);

        int id = client.field_1724.method_5628();
        assertEquals(1f, HeadSquishTracker.getLerped(id, 1f));
        class_918 items = client.method_1480();
        client.playerRenderer.method_4054(client.field_1724, 0, 1f, new class_4587(), new class_4597.class_4598(), 15);
        float squashedHeight = items.drawn.get(items.drawn.size() - 1).matrix().getScale(new org.joml.Vector3f()).y;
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
        assertEquals(class_1269.field_5811, click(wearer, wearer));
        assertEquals(class_1269.field_5811, click(wearer, bare));
        assertEquals(sounds, world.sounds.size());
    }
}
