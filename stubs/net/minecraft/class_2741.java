// Stand-in for Minecraft's Properties: the shared block state properties the mod uses.
package net.minecraft;

public final class class_2741 {
    public static final class_2746 field_12508 = new class_2746("waterlogged");
    public static final class_2758 field_12532 = new class_2758("rotation", 0, 15);
}
