// Stand-in for Minecraft's World: keeps block states, block entities, fluids, players, and records the
// sounds played, fluid ticks scheduled, block updates and dropped stacks.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 implements class_1936 {
    public record Sound(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category,
                        float volume, float pitch) {
    }

    public record ScheduledTick(class_2338 pos, class_3611 fluid, long time) {
    }

    public final boolean field_9236;
    public long time;
    public final Map<class_2338, class_2680> states = new HashMap<>();
    public final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    public final Map<class_2338, class_3610> fluids = new HashMap<>();
    public final List<class_1657> players = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();
    public final List<ScheduledTick> scheduledTicks = new ArrayList<>();
    public final List<class_2338> blockUpdates = new ArrayList<>();
    public final List<class_1799> drops = new ArrayList<>();

    public class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }

    public long method_8510() {
        return time;
    }

    /** Sets a block state; a block with an entity gets a new block entity bound to this world. */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        // Flags are ignored and the result is always true; Minecraft's returns false for an
        // unchanged state and applies the updates the flags ask for.
        states.put(pos, state);
        blockEntities.remove(pos);
        if (state.method_26204() instanceof class_2237 provider) {
            class_2586 blockEntity = provider.method_10123(pos, state);
            blockEntity.field_11863 = this;
            blockEntities.put(pos, blockEntity);
        }
        return true;
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        // An unset position gives null; Minecraft's World gives air.
        return states.get(pos);
    }

    @Override
    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    @Override
    public class_3610 method_8316(class_2338 pos) {
        return fluids.getOrDefault(pos, class_3612.field_15906.method_15729(false));
    }

    @Override
    public void method_39281(class_2338 pos, class_3611 fluid, int delay) {
        scheduledTicks.add(new ScheduledTick(pos, fluid, time + delay));
    }

    public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {
        blockUpdates.add(pos);
    }

    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        method_43128(except, pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5, sound, category, volume, pitch);
    }

    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category,
                             float volume, float pitch) {
        sounds.add(new Sound(except, x, y, z, sound, category, volume, pitch));
    }
}
