// Stand-in for Fabric Loader's launcher: runs the entrypoints named in fabric.mod.json on the stand-in host
// (main, then client or fabric-datagen) and prints what the mod registered.
package net.fabricmc.loader.standin;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_1007;
import net.minecraft.class_2405;
import net.minecraft.class_310;
import net.minecraft.class_5616;
import net.minecraft.class_5617;
import net.minecraft.class_7923;

public final class Launcher {
    private static final Set<String> booted = new HashSet<>();
    public static final AtomicInteger filesWritten = new AtomicInteger();

    /**
     * Boots the host once per JVM and side: the main entrypoints on the first call, then those of the
     * side, "client", or "datagen" writing under dataOutput.
     */
    public static synchronized void boot(String side, Path dataOutput) throws Exception {
        if (booted.contains(side)) return;
        JsonObject entrypoints;
        try (var in = new InputStreamReader(ClassLoader.getSystemResourceAsStream("fabric.mod.json"), StandardCharsets.UTF_8)) {
            entrypoints = JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        if (booted.isEmpty()) {
            for (Object entrypoint : create(entrypoints, "main")) ((ModInitializer) entrypoint).onInitialize();
        }
        booted.add(side);
        if (side.equals("client")) {
            class_310 client = new class_310();
            for (Object entrypoint : create(entrypoints, "client")) ((ClientModInitializer) entrypoint).onInitializeClient();
            client.playerRenderer = new class_1007(new class_5617.class_5618(client.method_1480()));
        } else {
            FabricDataGenerator generator = new FabricDataGenerator(dataOutput);
            for (Object entrypoint : create(entrypoints, "fabric-datagen")) {
                ((DataGeneratorEntrypoint) entrypoint).onInitializeDataGenerator(generator);
            }
            for (FabricDataGenerator.Pack pack : generator.packs) {
                for (class_2405 provider : pack.providers) {
                    // Every file a provider hands over is written and counted, with no check
                    // against a cache of earlier output as Minecraft's data generator makes.
                    provider.method_10319((path, data) -> {
                        Files.createDirectories(path.getParent());
                        Files.write(path, data);
                        filesWritten.incrementAndGet();
                    }).join();
                }
            }
        }
    }

    private static List<Object> create(JsonObject entrypoints, String key) throws ReflectiveOperationException {
        List<Object> instances = new ArrayList<>();
        if (entrypoints.has(key)) {
            for (JsonElement name : entrypoints.getAsJsonArray(key)) {
                // Each entry must be a plain class name with a public no-argument constructor,
                // while Fabric Loader also accepts objects with an adapter and a value, and method
                // or field references.
                instances.add(Class.forName(name.getAsString()).getConstructor().newInstance());
            }
        }
        return instances;
    }

    public static void main(String[] args) throws Exception {
        boot(args[0], args.length > 1 ? Path.of(args[1]) : null);
        System.out.println("blocks " + class_7923.field_41175.values().size()
                + ", items " + class_7923.field_41178.values().size()
                + ", sound events " + class_7923.field_41172.values().size()
                + ", item groups " + class_7923.field_44687.values().size()
                + ", block entity types " + class_7923.field_41181.values().size()
                + ", payload types c2s " + PayloadTypeRegistry.playC2S().codecs.size()
                + " s2c " + PayloadTypeRegistry.playS2C().codecs.size());
        if (args[0].equals("client")) {
            System.out.println("block entity renderers " + class_5616.FACTORIES.size()
                    + ", key bindings " + KeyBindingHelper.KEY_BINDINGS.size()
                    + ", player render layers " + class_310.method_1551().playerRenderer.featureCount());
        } else {
            System.out.println("data files written " + filesWritten.get() + " under " + args[1]);
        }
    }
}
