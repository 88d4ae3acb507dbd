// Stand-in for Minecraft's BlockEntityRendererFactories: the renderer factory registered for each type.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_5616 {
    public static final Map<class_2591<?>, class_5614<?>> FACTORIES = new HashMap<>();

    public static <T extends class_2586> void method_32144(class_2591<? extends T> type, class_5614<T> factory) {
        FACTORIES.put(type, factory);
    }
}
