// Stand-in for Minecraft's PlayerEntityModel: its head part.
package net.minecraft;

public class class_591<T extends class_1309> {
    public final class_630 field_3398 = new class_630();
}
