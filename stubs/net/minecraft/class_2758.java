// Stand-in for Minecraft's IntProperty: the integers min..max.
package net.minecraft;

import java.util.stream.IntStream;

public class class_2758 extends class_2769<Integer> {
    public class_2758(String name, int min, int max) {
        // No range check here, unlike Minecraft, which throws when min is negative or max is not
        // above min.
        super(name, IntStream.rangeClosed(min, max).boxed().toList());
    }
}
