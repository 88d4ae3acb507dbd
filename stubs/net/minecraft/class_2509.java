// Stand-in for Minecraft's NbtOps: DynamicOps over NBT elements.
package net.minecraft;

import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

public final class class_2509 implements DynamicOps<class_2520> {
    public static final class_2509 field_11560 = new class_2509();

    @Override
    public class_2520 createString(String value) {
        return new class_2519(value);
    }

    @Override
    public class_2520 createInt(int value) {
        return new class_2497(value);
    }

    @Override
    public class_2520 emptyMap() {
        return new class_2487();
    }

    @Override
    public DataResult<class_2520> mergeToMap(class_2520 map, class_2520 key, class_2520 value) {
        // Minecraft's NbtOps also accepts the empty end element as the map.
        if (!(map instanceof class_2487 compound) || !(key instanceof class_2519 name)) {
            return DataResult.error(() -> "Not a compound or a string key: " + map + ", " + key);
        }
        class_2487 merged = compound.copy();
        merged.method_10566(name.value(), value);
        return DataResult.success(merged);
    }

    @Override
    public DataResult<class_2520> get(class_2520 input, String key) {
        class_2520 element = input instanceof class_2487 compound ? compound.method_10580(key) : null;
        return element != null ? DataResult.success(element) : DataResult.error(() -> "No key " + key + " in " + input);
    }

    @Override
    public DataResult<String> getStringValue(class_2520 input) {
        return input instanceof class_2519 string ? DataResult.success(string.value()) : DataResult.error(() -> "Not a string: " + input);
    }

    @Override
    public DataResult<Number> getNumberValue(class_2520 input) {
        // Only int and double tags count; Minecraft's accepts every numeric tag.
        if (input instanceof class_2497 number) return DataResult.success(number.value());
        if (input instanceof class_2489 number) return DataResult.success(number.value());
        return DataResult.error(() -> "Not a number: " + input);
    }
}
