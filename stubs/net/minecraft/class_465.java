// Stand-in for Minecraft's HandledScreen: on render, the slot under the cursor becomes the focused slot and
// its stack's tooltip is drawn while the cursor holds nothing.
package net.minecraft;

import java.util.List;

/**
 * Slots are hit-tested against the raw mouse coordinates with no screen offset, and of everything
 * Minecraft renders here, only the tooltip is drawn.
 */
public class class_465<T extends class_1703> extends class_437 implements class_3936<T> {
    protected class_1735 field_2787;
    protected final T field_2797;

    public class_465(T handler, class_2561 title) {
        super(title);
        this.field_2797 = handler;
    }

    @Override
    public T method_17577() {
        return field_2797;
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        field_2787 = null;
        for (class_1735 slot : field_2797.field_7761) {
            if (mouseX >= slot.field_7873 && mouseX < slot.field_7873 + 16 && mouseY >= slot.field_7872 && mouseY < slot.field_7872 + 16) {
                field_2787 = slot;
            }
        }
        method_2380(context, mouseX, mouseY);
    }

    protected void method_2380(class_332 context, int x, int y) {
        if (field_2797.method_34255().method_7960() && field_2787 != null && field_2787.method_7681()) {
            class_1799 stack = field_2787.method_7677();
            context.method_51437(field_22793, method_51454(stack), stack.method_32347(), x, y);
        }
    }

    protected List<class_2561> method_51454(class_1799 stack) {
        return stack.method_7950(class_1792.class_9635.field_51353, class_310.method_1551().field_1724, class_1836.field_41070);
    }
}
