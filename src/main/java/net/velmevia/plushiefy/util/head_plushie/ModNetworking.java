/*
 * Handles the head-plushie network traffic. It registers two client-to-server payloads and one
 * server-to-client payload, plus receivers that run toggleHead or squeakHead on the server for the
 * sending player. toggleHead moves plushies between the held stack and the head slot reached
 * through PlushieHatHolder, and hands displaced ones to giveBack. squeakHead plays a sound that
 * pickSound chooses from the worn plushie's PlushieDefinition; its two-argument form also sends
 * HeadSquish to the wearer and to the players tracking them. init registers payload types before
 * receivers.
 */
package net.velmevia.plushiefy.util.head_plushie;

import net.velmevia.plushiefy.custom.item.PlushieItem;
import net.velmevia.plushiefy.init.Plushies;
import net.velmevia.plushiefy.util.PlushieDefinition;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3419;

public final class ModNetworking {

    /**
     * Guards that make each register method act only on its first call.
     */
    private static boolean payloadsRegistered = false;
    private static boolean serverReceiversRegistered = false;

    private ModNetworking() {
    }

    public static void init() {
        registerPayloadTypes();
        registerServerReceivers();
    }

    public static void registerPayloadTypes() {
        if (payloadsRegistered) return;
        payloadsRegistered = true;

        PayloadTypeRegistry.playC2S().register(
                PlushiePayloads.ToggleHead.ID,
                PlushiePayloads.ToggleHead.CODEC
        );

        PayloadTypeRegistry.playC2S().register(
                PlushiePayloads.SqueakSelf.ID,
                PlushiePayloads.SqueakSelf.CODEC
        );

        PayloadTypeRegistry.playS2C().register(
                PlushiePayloads.HeadSquish.ID,
                PlushiePayloads.HeadSquish.CODEC
        );
    }

    public static void registerServerReceivers() {
        if (serverReceiversRegistered) return;
        serverReceiversRegistered = true;

        // Handlers ignore the payload's contents and queue the work with context.server().execute,
        // so the player is changed on the server thread rather than in the network callback.
        ServerPlayNetworking.registerGlobalReceiver(
                PlushiePayloads.ToggleHead.ID,
                (payload, context) -> context.server().execute(() -> toggleHead(context.player()))
        );

        ServerPlayNetworking.registerGlobalReceiver(
                PlushiePayloads.SqueakSelf.ID,
                (payload, context) -> context.server().execute(() -> squeakHead(context.player()))
        );
    }

    /**
     * There are four cases: a worn plush and a held plush swap, a worn plush alone is taken off,
     * and a held plush alone puts one item on the head; anything else returns before the final
     * sync.
     */
    private static void toggleHead(class_3222 player) {
        PlushieHatHolder holder = (PlushieHatHolder) player;

        class_1799 worn = holder.plushiefy$getHeadPlush();
        class_1799 hand = player.method_6047();

        boolean wornIsPlush = worn.method_7909() instanceof PlushieItem;
        boolean handIsPlush = hand.method_7909() instanceof PlushieItem;

        if (!worn.method_7960() && wornIsPlush) {
            if (handIsPlush) {
                class_1799 one = hand.method_46651(1);
                if (!player.method_31549().field_7477) {
                    hand.method_7934(1);
                }
                // This runs after the hand was reduced, so a held stack of one leaves the hand
                // empty and the old plushie goes there; when field_7477 is set the count stays, so
                // the old plushie goes to the inventory instead.
                giveBack(player, worn.method_7972());
                holder.plushiefy$setHeadPlush(one);
            } else {
                giveBack(player, worn.method_7972());
                holder.plushiefy$setHeadPlush(class_1799.field_8037);
            }
        } else if (handIsPlush) {
            class_1799 one = hand.method_46651(1);
            if (!player.method_31549().field_7477) {
                hand.method_7934(1);
            }
            holder.plushiefy$setHeadPlush(one);
        } else {
            return;
        }

        player.field_7498.method_7623();
    }

    private static void giveBack(class_3222 player, class_1799 stack) {
        if (stack.method_7960()) return;

        // Prefer re-equipping the held hand if it's now empty
        class_1799 handNow = player.method_6047();
        if (handNow.method_7960()) {
            player.method_6122(class_1268.field_5808, stack);
            return;
        }

        // Otherwise add it to the inventory
        if (!player.method_31548().method_7394(stack)) {
            player.method_7328(stack, false);
        }
    }

    public static void squeakHead(class_3222 player) {
        class_1799 worn = ((PlushieHatHolder) player).plushiefy$getHeadPlush();
        if (!(worn.method_7909() instanceof PlushieItem plushieItem)) return;

        PlushieDefinition def = Plushies.def(plushieItem.method_7711());

        // This check also keeps pickSound from indexing an empty list.
        if (def == null || def.sounds().isEmpty()) return;

        class_3414 sound = pickSound(player, def);
        if (sound == null) return;

        // With a random factor from 0 up to 1, the pitch ranges from 0.97 to just under 1.03.
        float pitch = 0.97f + player.method_59922().method_43057() * 0.06f;
        player.method_37908().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), sound, class_3419.field_15248, 1.0f, pitch);
    }

    /**
     * Squeaks the worn plushie, then tells the wearer and every player that sees them to squish it
     * by the given amount.
     */
    public static void squeakHead(class_3222 player, float amount) {
        squeakHead(player);
        // The squish goes out even when the first call returned early because no plushie is worn.
        PlushiePayloads.HeadSquish squish = new PlushiePayloads.HeadSquish(player.method_5628(), amount);
        ServerPlayNetworking.send(player, squish);
        for (class_3222 viewer : PlayerLookup.tracking(player)) {
            ServerPlayNetworking.send(viewer, squish);
        }
    }

    /**
     * Picks by cumulative percent: with percents 70, 20, 10 and a roll of 75, the running sum
     * reaches 70 and then 90, so the second sound wins. Assuming rolls of 0 to 99, percents that
     * sum to less than 100 leave the high rolls to the last entry.
     */
    private static class_3414 pickSound(class_3222 player, PlushieDefinition def) {
        int roll = player.method_59922().method_43048(100);
        int cum = 0;
        for (var sc : def.sounds()) {
            cum += sc.percent();
            if (roll < cum) return sc.sound();
        }
        return def.sounds().get(def.sounds().size() - 1).sound();
    }
}
