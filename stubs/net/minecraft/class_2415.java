// Stand-in for Minecraft's BlockMirror: none, left-right (across z) and front-back (across x).
package net.minecraft;

public enum class_2415 {
    field_11302, field_11300, field_11301;

    public int method_10344(int rotation, int fullTurn) {
        return switch (this) {
            case field_11302 -> rotation;
            case field_11300 -> Math.floorMod(fullTurn / 2 - rotation, fullTurn);
            case field_11301 -> Math.floorMod(-rotation, fullTurn);
        };
    }
}
