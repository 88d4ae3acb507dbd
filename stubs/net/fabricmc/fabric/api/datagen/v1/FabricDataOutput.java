// Stand-in for Fabric API's FabricDataOutput: the data output rooted at the generator's folder.
package net.fabricmc.fabric.api.datagen.v1;

import java.nio.file.Path;

import net.minecraft.class_7784;

public class FabricDataOutput extends class_7784 {
    public FabricDataOutput(Path root) {
        super(root);
    }
}
