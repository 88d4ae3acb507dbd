// Stand-in for Minecraft's KeyBinding: a key press (method_1420) queues a press on the binding of that key.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * Bindings are keyed by code alone and the type argument is ignored, whereas Minecraft keys them
 * by type and code.
 */
public class class_304 {
    private static final Map<Integer, class_304> BY_KEY = new HashMap<>();

    private final String translationKey;
    private final String category;
    private int timesPressed;

    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        this.translationKey = translationKey;
        this.category = category;
        BY_KEY.put(code, this);
    }

    public static void method_1420(int keyCode) {
        class_304 binding = BY_KEY.get(keyCode);
        if (binding != null) binding.timesPressed++;
    }

    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }

    public String method_1431() {
        return translationKey;
    }

    public String method_1423() {
        return category;
    }
}
