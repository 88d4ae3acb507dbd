/*
 * Runs on the server when a player uses an entity. If that entity is a player wearing a
 * PlushieItem on the head, it sends a squeak of amount 1 for that player and returns success.
 * Every other case passes.
 */
package net.velmevia.plushiefy.util.head_plushie;

import net.velmevia.plushiefy.custom.item.PlushieItem;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.minecraft.class_1269;
import net.minecraft.class_1799;
import net.minecraft.class_3222;

public final class PlushiePlayerSqueakInteract {
    private PlushiePlayerSqueakInteract() {}

    public static void register() {
        UseEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
            if (world.field_9236) return class_1269.field_5811;

            class_3222 target;
            if (entity instanceof class_3222 sp) target = sp;
            else return class_1269.field_5811;

            // The cast requires every such player to implement PlushieHatHolder.
            class_1799 worn = ((PlushieHatHolder) target).plushiefy$getHeadPlush();
            if (!(worn.method_7909() instanceof PlushieItem)) return class_1269.field_5811;

            ModNetworking.squeakHead(target, 1f);

            return class_1269.field_5812;
        });
    }
}
