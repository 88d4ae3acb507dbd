/*
 * Tracks a per-entity head squish on the client that grows when squish packets arrive and shrinks
 * each tick. The packet receiver adds the packet's amount to the entity's current value. The
 * end-of-tick handler copies current into previous, divides current by three, and drops entries
 * that stayed at zero. getLerped blends previous and current for smooth values between ticks.
 */
package net.velmevia.plushiefy.util.head_plushie;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_3532;

public final class HeadSquishTracker {
    private HeadSquishTracker() {}

    private static final class State {
        float prev;
        float cur;
    }

    private static final Map<Integer, State> STATES = new HashMap<>();

    public static void registerClient() {
        ClientPlayNetworking.registerGlobalReceiver(PlushiePayloads.HeadSquish.ID, (payload, ctx) -> {
            // Both the receiver and the tick handler touch the same HashMap, so the update is run
            // on the client thread.
            ctx.client().execute(() -> {
                State s = STATES.computeIfAbsent(payload.entityId(), id -> new State());
                // stack squeezes if you click/trigger multiple times quickly
                s.cur += payload.amount();
            });
        });

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // With no world loaded nothing decays, so entries stay as they are.
            if (client.field_1687 == null) return;

            var it = STATES.entrySet().iterator();
            while (it.hasNext()) {
                var e = it.next();
                State s = e.getValue();

                // Saving the value before decay gives getLerped its starting point; an amount of 1
                // gives 1→0.333→0.111→0.037→0.0123→0, and the entry is removed on the tick after
                // that.
                s.prev = s.cur;
                // fast then slows down
                if (s.cur > 0f) {
                    s.cur /= 3f;
                    if (s.cur < 0.01f) s.cur = 0f;
                }

                // cleanup
                if (s.cur == 0f && s.prev == 0f) it.remove();
            }
        });
    }

    /** Returns the squish amount for the entity, interpolated between the last two ticks. */
    public static float getLerped(int entityId, float tickDelta) {
        State s = STATES.get(entityId);
        // Entities that were never squished, or whose entry was removed, read as zero.
        if (s == null) return 0f;
        return class_3532.method_16439(tickDelta, s.prev, s.cur);
    }
}
