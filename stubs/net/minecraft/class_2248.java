// Stand-in for Minecraft's Block: builds its state manager from method_9515 and keeps a default state.
package net.minecraft;

import java.util.function.Function;

import com.mojang.serialization.MapCodec;

public class class_2248 extends class_4970 implements class_1935 {
    protected final class_2689<class_2248, class_2680> field_10647;
    private class_2680 defaultState;

    public class_2248(class_4970.class_2251 settings) {
        super(settings);
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>(this);
        method_9515(builder);
        field_10647 = builder.build(class_2680::new);
        defaultState = field_10647.method_11664();
    }

    public static class_265 method_9541(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return new class_265(minX / 16, minY / 16, minZ / 16, maxX / 16, maxY / 16, maxZ / 16);
    }

    public static <B extends class_2248> MapCodec<B> method_54094(Function<class_4970.class_2251, B> factory) {
        // Ignores the factory; Minecraft's createCodec builds a codec that reads settings and
        // calls it.
        return new MapCodec<>();
    }

    protected MapCodec<? extends class_2248> method_53969() {
        return method_54094(class_2248::new);
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
    }

    protected final void method_9590(class_2680 state) {
        defaultState = state;
    }

    public class_2689<class_2248, class_2680> method_9595() {
        return field_10647;
    }

    public final class_2680 method_9564() {
        return defaultState;
    }

    public class_2680 method_9605(class_1750 context) {
        return method_9564();
    }

    @Override
    public class_1792 method_8389() {
        // A block with no block item gives null here; Minecraft's gives air.
        return class_1792.field_8003.get(this);
    }
}
