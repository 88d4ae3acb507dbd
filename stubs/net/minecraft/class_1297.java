// Stand-in for Minecraft's Entity: id, world, position, random and a data tracker built in the constructor.
package net.minecraft;

public abstract class class_1297 {
    private static int nextId = 1;

    private int id = nextId++;
    private final class_2945 field_6011;
    /**
     * Seeded with the entity id; Minecraft's Entity random is unseeded.
     */
    public class_5819 random = class_5819.method_43049(id);
    protected class_1937 world;
    public double x, y, z;

    protected class_1297(class_1937 world) {
        this.world = world;
        class_2945.class_9222 builder = new class_2945.class_9222(this);
        method_5693(builder);
        this.field_6011 = builder.method_56914();
    }

    protected void method_5693(class_2945.class_9222 builder) {
    }

    public class_2945 method_5841() {
        return field_6011;
    }

    public int method_5628() {
        return id;
    }

    public void method_5838(int id) {
        this.id = id;
    }

    public class_1937 method_37908() {
        return world;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public class_5819 method_59922() {
        return random;
    }

    public void method_5783(class_3414 sound, float volume, float pitch) {
        // Fixed category, no silence check; Minecraft's uses the entity's category.
        world.method_43128(null, x, y, z, sound, class_3419.field_15248, volume, pitch);
    }
}
