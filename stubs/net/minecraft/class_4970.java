// Stand-in for Minecraft's AbstractBlock: settings and the overridable block behaviour with plain defaults.
package net.minecraft;

public abstract class class_4970 {
    protected final class_2251 field_23155;

    protected class_4970(class_2251 settings) {
        this.field_23155 = settings;
    }

    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos,
                                      class_1657 player, class_1268 hand, class_3965 hit) {
        return class_9062.field_47731;
    }

    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        return class_1269.field_5811;
    }

    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return new class_265(0, 0, 0, 1, 1, 1);
    }

    protected boolean method_9526(class_2680 state) {
        return false;
    }

    protected class_2464 method_9604(class_2680 state) {
        return class_2464.field_11456;
    }

    protected class_2680 method_9598(class_2680 state, class_2470 rotation) {
        return state;
    }

    protected class_2680 method_9569(class_2680 state, class_2415 mirror) {
        return state;
    }

    protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState,
                                     class_1936 world, class_2338 pos, class_2338 neighborPos) {
        return state;
    }

    protected class_3610 method_9545(class_2680 state) {
        return class_3612.field_15906.method_15729(false);
    }

    /** Block settings: strength, sound group and opacity. */
    public static class class_2251 {
        public float hardness;
        public float resistance;
        public class_2498 soundGroup;
        public boolean opaque = true;

        public static class_2251 method_9637() {
            return new class_2251();
        }

        /**
         * Only the four modelled values are copied, whereas Minecraft's copy carries over every
         * setting of the source block.
         */
        public static class_2251 method_9630(class_4970 block) {
            class_2251 copy = new class_2251();
            copy.hardness = block.field_23155.hardness;
            copy.resistance = block.field_23155.resistance;
            copy.soundGroup = block.field_23155.soundGroup;
            copy.opaque = block.field_23155.opaque;
            return copy;
        }

        public class_2251 method_9632(float strength) {
            hardness = strength;
            resistance = strength;
            return this;
        }

        public class_2251 method_9626(class_2498 group) {
            soundGroup = group;
            return this;
        }

        public class_2251 method_22488() {
            opaque = false;
            return this;
        }
    }
}
