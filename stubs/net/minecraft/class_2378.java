// Stand-in for Minecraft's Registry: keeps id -> value in registration order and refuses a duplicate id.
package net.minecraft;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> {
    private final Map<class_2960, T> byId = new LinkedHashMap<>();
    private final Map<T, class_2960> idOf = new LinkedHashMap<>();

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        if (registry.byId.containsKey(id) || registry.idOf.containsKey(entry)) {
            throw new IllegalStateException("Duplicate registration of " + id);
        }
        registry.byId.put(id, entry);
        registry.idOf.put(entry, id);
        return entry;
    }

    public class_2960 method_10221(T value) {
        return idOf.get(value);
    }

    /**
     * An unknown id gives null; Minecraft's defaulted registries, such as items, return their
     * default entry.
     */
    public T method_10223(class_2960 id) {
        return byId.get(id);
    }

    public Collection<T> values() {
        return byId.values();
    }
}
