// Stand-in for Minecraft's PlayerEntity: inventory (whose selected slot is the main hand), abilities and
// screen handler; it joins its world's player list.
package net.minecraft;

public abstract class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661();
    private final class_1656 abilities = new class_1656();
    public final class_1723 field_7498 = new class_1723();

    protected class_1657(class_1937 world) {
        super(world);
        // Minecraft's PlayerEntity does not join the world's player list when constructed.
        world.players.add(this);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public class_1656 method_31549() {
        return abilities;
    }

    @Override
    public class_1799 method_6118(class_1304 slot) {
        return slot == class_1304.field_6173 ? inventory.main.get(inventory.selected) : super.method_6118(slot);
    }

    @Override
    public void method_5673(class_1304 slot, class_1799 stack) {
        if (slot == class_1304.field_6173) inventory.main.set(inventory.selected, stack);
        else super.method_5673(slot, stack);
    }

    public void method_7328(class_1799 stack, boolean retainOwnership) {
        // Only records the stack; Minecraft's spawns an item entity.
        world.drops.add(stack);
    }
}
