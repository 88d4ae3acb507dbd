// Stand-in for Minecraft's TextRenderer: 9 pixels high, 6 pixels a character (formatting codes take none).
package net.minecraft;

public class class_327 {
    public final int field_2000 = 9;

    public int method_27525(class_2561 text) {
        return text.method_10851().replaceAll("§.", "").length() * 6;
    }
}
