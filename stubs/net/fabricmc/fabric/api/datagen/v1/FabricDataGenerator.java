// Stand-in for Fabric API's FabricDataGenerator: packs of providers that write under one output folder.
package net.fabricmc.fabric.api.datagen.v1;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2405;

public final class FabricDataGenerator {
    private final FabricDataOutput output;
    public final List<Pack> packs = new ArrayList<>();

    public FabricDataGenerator(Path outputFolder) {
        output = new FabricDataOutput(outputFolder);
    }

    public Pack createPack() {
        Pack pack = new Pack();
        packs.add(pack);
        return pack;
    }

    public final class Pack {
        public final List<class_2405> providers = new ArrayList<>();

        public <T extends class_2405> T addProvider(Factory<T> factory) {
            T provider = factory.create(output);
            providers.add(provider);
            return provider;
        }

        public interface Factory<T extends class_2405> {
            T create(FabricDataOutput output);
        }
    }
}
