// Stand-in for Fabric API's KeyBindingHelper: keeps the registered key bindings, refusing a duplicate key name.
package net.fabricmc.fabric.api.client.keybinding.v1;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_304;

public final class KeyBindingHelper {
    public static final List<class_304> KEY_BINDINGS = new ArrayList<>();

    public static class_304 registerKeyBinding(class_304 binding) {
        for (class_304 existing : KEY_BINDINGS) {
            if (existing.method_1431().equals(binding.method_1431())) {
                throw new IllegalArgumentException("Duplicate key binding " + binding.method_1431());
            }
        }
        KEY_BINDINGS.add(binding);
        return binding;
    }
}
