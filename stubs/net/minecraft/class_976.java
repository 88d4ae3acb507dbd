// Stand-in for Minecraft's HeadFeatureRenderer: draws the stack in the head equipment slot in HEAD mode.
package net.minecraft;

public class class_976<T extends class_1309, M> extends class_3887<T, M> {
    private final class_918 itemRenderer;

    public class_976(class_3883<T, M> context, class_918 itemRenderer) {
        super(context);
        this.itemRenderer = itemRenderer;
    }

    @Override
    public void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light, T entity, float limbAngle,
                            float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch) {
        method_17159(matrices, vertexConsumers, light, entity, limbAngle, limbDistance, tickDelta, animationProgress, headYaw, headPitch);
    }

    public void method_17159(class_4587 matrices, class_4597 vertexConsumers, int light, T entity, float limbAngle,
                             float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch) {
        class_1799 stack = entity.method_6118(class_1304.field_6169);
        if (stack.method_7960()) return;
        // Matrices are used unchanged; Minecraft first moves them onto the model's head, renders
        // skulls differently and skips head armor.
        itemRenderer.method_23177(entity, stack, class_811.field_4316, false, matrices, vertexConsumers,
                entity.method_37908(), light, class_4608.field_21444, entity.method_5628());
    }
}
