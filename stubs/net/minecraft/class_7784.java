// Stand-in for Minecraft's DataOutput: output folders by pack type and directory.
package net.minecraft;

import java.nio.file.Path;

public class class_7784 {
    private final Path root;

    public class_7784(Path root) {
        this.root = root;
    }

    public class_7489 method_45973(class_7490 type, String directory) {
        return new class_7489(root.resolve(type.folder), directory);
    }

    public enum class_7490 {
        field_39367("data"), field_39368("assets");

        final String folder;

        class_7490(String folder) {
            this.folder = folder;
        }
    }

    public record class_7489(Path packRoot, String directory) {
        public Path method_44108(class_2960 id, String extension) {
            return packRoot.resolve(id.namespace()).resolve(directory).resolve(id.path() + "." + extension);
        }
    }
}
