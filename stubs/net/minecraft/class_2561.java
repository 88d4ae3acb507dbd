// Stand-in for Minecraft's Text: a literal string or a translation key.
package net.minecraft;

public record class_2561(String literal, String translationKey) {
    public static class_2561 method_43470(String string) {
        return new class_2561(string, null);
    }

    public static class_2561 method_43471(String key) {
        return new class_2561(null, key);
    }

    /** The plain string: the literal, or the key for a translatable text (no language is loaded). */
    public String method_10851() {
        return literal != null ? literal : translationKey;
    }
}
