// Stand-in for Minecraft's Blocks: the one vanilla block the mod copies settings from.
package net.minecraft;

public final class class_2246 {
    public static final class_2248 field_10446 =
            new class_2248(class_4970.class_2251.method_9637().method_9632(0.8f).method_9626(class_2498.field_11543));
}
