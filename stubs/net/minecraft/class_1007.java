// Stand-in for Minecraft's PlayerEntityRenderer: the vanilla head item layer, then the feature layers that
// mods add through Fabric API's registration event, fired when the renderer is built.
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityFeatureRendererRegistrationCallback;

public class class_1007 extends class_922<class_742, class_591<class_742>> {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public class_1007(class_5617.class_5618 context) {
        super(new class_591<>());
        // Only the head item layer is added; Minecraft's player renderer also adds armor, held
        // items, cape and more.
        method_4046(new class_976<>(this, context.itemRenderer()));
        LivingEntityFeatureRendererRegistrationCallback.EVENT.invoker().registerRenderers(class_1299.field_6097, this,
                new LivingEntityFeatureRendererRegistrationCallback.RegistrationHelper() {
                    @Override
                    public <E extends class_1309> void register(class_3887<E, ?> feature) {
                        method_4046((class_3887) feature);
                    }
                }, context);
    }
}
