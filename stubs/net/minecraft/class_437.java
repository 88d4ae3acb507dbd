// Stand-in for Minecraft's Screen.
package net.minecraft;

/**
 * The text renderer exists from construction, whereas Minecraft sets it only when the screen is
 * initialized.
 */
public class class_437 {
    protected final class_2561 title;
    protected class_327 field_22793 = new class_327();

    protected class_437(class_2561 title) {
        this.title = title;
    }
}
