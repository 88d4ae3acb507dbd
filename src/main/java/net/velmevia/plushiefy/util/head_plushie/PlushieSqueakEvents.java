/*
 * Does the same check as the squeak interaction: on the server, when a player uses another player
 * wearing a PlushieItem on the head, it sends a squeak of amount 1 and returns success. Here a
 * player who uses themselves is rejected first.
 */
package net.velmevia.plushiefy.util.head_plushie;

import net.velmevia.plushiefy.custom.item.PlushieItem;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.minecraft.class_1269;
import net.minecraft.class_1799;
import net.minecraft.class_3222;

public final class PlushieSqueakEvents {
    private PlushieSqueakEvents() {}

    public static void register() {
        UseEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
            if (world.field_9236) return class_1269.field_5811;

            if (!(entity instanceof class_3222 target)) return class_1269.field_5811;
            // Self-use passes, so only another player can trigger the squeak.
            if (target == player) return class_1269.field_5811;

            // check if wearing plush hat
            class_1799 worn = ((PlushieHatHolder) target).plushiefy$getHeadPlush();
            if (!(worn.method_7909() instanceof PlushieItem)) return class_1269.field_5811;

            ModNetworking.squeakHead(target, 1f);

            // A success result stops the interaction here, so later handlers do not run for it.
            return class_1269.field_5812;
        });
    }
}
