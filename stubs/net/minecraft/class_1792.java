// Stand-in for Minecraft's Item: settings, tooltip lines, and the block -> item map of block items.
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1792 implements class_1935 {
    public static final Map<class_2248, class_1792> field_8003 = new HashMap<>();

    /**
     * Settings are ignored here, unlike Minecraft.
     */
    public class_1792(class_1793 settings) {
    }

    public void method_7851(class_1799 stack, class_9635 context, List<class_2561> tooltip, class_1836 type) {
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    public static class class_1793 {
    }

    public interface class_9635 {
        class_9635 field_51353 = new class_9635() {
        };
    }
}
