// Stand-in for Minecraft's Fluid: its tick rate and its still state.
package net.minecraft;

public class class_3611 {
    private final int tickRate;

    public class_3611(int tickRate) {
        this.tickRate = tickRate;
    }

    public int method_15789(class_1936 world) {
        return tickRate;
    }

    public class_3610 method_15729(boolean falling) {
        return new class_3610(this, falling);
    }
}
