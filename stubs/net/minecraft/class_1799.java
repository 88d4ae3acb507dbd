// Stand-in for Minecraft's ItemStack: an item and a count; its codec writes the item's registry id and the count.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

public final class class_1799 {
    /**
     * Holds a null item; Minecraft's empty stack holds air.
     */
    public static final class_1799 field_8037 = new class_1799(null, 0);

    public static final Codec<class_1799> field_24671 = new Codec<>() {
        @Override
        public <T> DataResult<T> encodeStart(DynamicOps<T> ops, class_1799 stack) {
            if (stack.method_7960()) return DataResult.error(() -> "Empty stack");
            T map = ops.emptyMap();
            map = ops.mergeToMap(map, ops.createString("id"), ops.createString(class_7923.field_41178.method_10221(stack.item).toString())).getOrThrow();
            return ops.mergeToMap(map, ops.createString("count"), ops.createInt(stack.count));
        }

        @Override
        public <T> DataResult<class_1799> parse(DynamicOps<T> ops, T input) {
            return ops.get(input, "id").flatMap(ops::getStringValue).flatMap(id -> {
                String[] parts = id.split(":", 2);
                class_1792 item = class_7923.field_41178.method_10223(class_2960.method_60655(parts[0], parts[1]));
                if (item == null) return DataResult.error(() -> "Unknown item " + id);
                int count = ops.get(input, "count").flatMap(ops::getNumberValue).result().map(Number::intValue).orElse(1);
                return DataResult.success(new class_1799(item, count));
            });
        }
    };

    private final class_1792 item;
    private int count;

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
    }

    public class_1792 method_7909() {
        return item;
    }

    public int method_7947() {
        return count;
    }

    public boolean method_7960() {
        return item == null || count <= 0;
    }

    public void method_7934(int amount) {
        count -= amount;
    }

    public class_1799 method_7972() {
        return method_7960() ? field_8037 : new class_1799(item, count);
    }

    public class_1799 method_46651(int newCount) {
        return method_7960() ? field_8037 : new class_1799(item, newCount);
    }

    public Optional<class_5632> method_32347() {
        // Always empty; Minecraft's asks the item for its tooltip data.
        return Optional.empty();
    }

    /** The stack's tooltip: its item id, then the lines its item appends. */
    public List<class_2561> method_7950(class_1792.class_9635 context, class_1657 player, class_1836 type) {
        List<class_2561> lines = new ArrayList<>();
        // The first line is the item id; Minecraft's tooltip starts with the stack's name.
        lines.add(class_2561.method_43470(String.valueOf(class_7923.field_41178.method_10221(item))));
        item.method_7851(this, context, lines, type);
        return lines;
    }
}
