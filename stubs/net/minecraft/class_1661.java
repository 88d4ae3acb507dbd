// Stand-in for Minecraft's PlayerInventory: 36 main slots and the selected hotbar slot.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_1661 {
    public final List<class_1799> main = new ArrayList<>(Collections.nCopies(36, class_1799.field_8037));
    public int selected;

    /** Inserts the whole stack into the first empty slot; the stack is emptied. False when none is free. */
    public boolean method_7394(class_1799 stack) {
        // Never merges with matching stacks, unlike Minecraft.
        int slot = 0;
        while (slot < main.size() && !main.get(slot).method_7960()) slot++;
        if (slot == main.size()) return false;
        main.set(slot, stack.method_7972());
        stack.method_7934(stack.method_7947());
        return true;
    }
}
