// Stand-in for Minecraft's NbtCompound: named NBT elements.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2487 implements class_2520 {
    private final Map<String, class_2520> entries = new LinkedHashMap<>();

    public void method_10549(String key, double value) {
        entries.put(key, new class_2489(value));
    }

    public double method_10574(String key) {
        // Reads only a stored double; Minecraft's getDouble also converts other numeric tags, such
        // as an int.
        return entries.get(key) instanceof class_2489 number ? number.value() : 0.0;
    }

    public class_2520 method_10566(String key, class_2520 element) {
        return entries.put(key, element);
    }

    public class_2520 method_10580(String key) {
        return entries.get(key);
    }

    public boolean method_10545(String key) {
        return entries.containsKey(key);
    }

    public void method_10551(String key) {
        entries.remove(key);
    }

    public class_2487 copy() {
        class_2487 copy = new class_2487();
        copy.entries.putAll(entries);
        return copy;
    }
}
