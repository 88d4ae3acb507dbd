/*
 * Defines the three payloads of the head-plushie feature, each with an identifier in the plushiefy
 * namespace, a codec, and a type method that returns that identifier. ToggleHead and SqueakSelf
 * carry no data, while HeadSquish carries an entity id and a squish amount. ModNetworking
 * registers all three and sends or handles them.
 */
package net.velmevia.plushiefy.util.head_plushie;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public final class PlushiePayloads {

    private PlushiePayloads() {
    }

    // C2S: press key to toggle head slot
    public record ToggleHead() implements class_8710 {
        public static final class_8710.class_9154<ToggleHead> ID =
                new class_8710.class_9154<>(class_2960.method_60655("plushiefy", "toggle_head"));

        /**
         * The codec is built around this single instance; since the record has no fields, every
         * instance is equal anyway.
         */
        public static final class_9139<class_9129, ToggleHead> CODEC =
                class_9139.method_56431(new ToggleHead());

        @Override
        public class_8710.class_9154<? extends class_8710> method_56479() {
            return ID;
        }
    }

    // C2S: squeak the worn plushie (server picks sound + broadcasts)
    public record SqueakSelf() implements class_8710 {
        public static final class_8710.class_9154<SqueakSelf> ID =
                new class_8710.class_9154<>(class_2960.method_60655("plushiefy", "squeak_self"));

        public static final class_9139<class_9129, SqueakSelf> CODEC =
                class_9139.method_56431(new SqueakSelf());

        @Override
        public class_8710.class_9154<? extends class_8710> method_56479() {
            return ID;
        }
    }

    // S2C: squish the plushie worn by an entity
    public record HeadSquish(int entityId, float amount) implements class_8710 {
        public static final class_8710.class_9154<HeadSquish> ID =
                new class_8710.class_9154<>(class_2960.method_60655("plushiefy", "head_squish"));

        /**
         * Encodes entityId and then amount, and rebuilds the record through its constructor in
         * that same order, so both sides must keep this order.
         */
        public static final class_9139<class_9129, HeadSquish> CODEC = class_9139.method_56435(
                class_9135.field_49675, HeadSquish::entityId,
                class_9135.field_48552, HeadSquish::amount,
                HeadSquish::new);

        @Override
        public class_8710.class_9154<? extends class_8710> method_56479() {
            return ID;
        }
    }
}
