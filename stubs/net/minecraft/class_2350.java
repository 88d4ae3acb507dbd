// Stand-in for Minecraft's Direction and its Axis.
package net.minecraft;

public enum class_2350 {
    field_11033("down", 0, -1, 0), field_11036("up", 0, 1, 0), field_11043("north", 0, 0, -1),
    field_11035("south", 0, 0, 1), field_11039("west", -1, 0, 0), field_11034("east", 1, 0, 0);

    public final String name;
    public final int x, y, z;

    class_2350(String name, int x, int y, int z) {
        this.name = name;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public static class_2350 method_10168(String name) {
        for (class_2350 direction : values()) {
            if (direction.name.equals(name)) return direction;
        }
        return null;
    }

    public enum class_2351 { field_11048, field_11052, field_11051 }
}
