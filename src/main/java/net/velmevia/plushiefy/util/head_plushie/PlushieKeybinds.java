/*
 * Registers a toggle-head key binding that defaults to V. At the end of each client tick, it sends
 * a ToggleHead payload to the server for every press.
 */
package net.velmevia.plushiefy.util.head_plushie;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import org.lwjgl.glfw.GLFW;

public final class PlushieKeybinds {

    private PlushieKeybinds() {
    }

    public static void register() {
        class_304 toggleHead = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.plushiefy.toggle_head",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_V,
                "category.plushiefy"
        ));

        ClientTickEvents.END_CLIENT_TICK.register((class_310 client) -> {
            if (client.field_1724 == null) {
                return;
            }

            // The loop sends one payload for each true result of method_1436, so several presses
            // registered before this tick each produce their own payload.
            while (toggleHead.method_1436()) {
                ClientPlayNetworking.send(new PlushiePayloads.ToggleHead());
            }
        });
    }
}
