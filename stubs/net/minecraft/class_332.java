// Stand-in for Minecraft's DrawContext: keeps the fills, gradients, texts and vanilla tooltips drawn.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * Calls are recorded, not drawn: the matrices and the shadow flag are ignored, and method_51437
 * keeps only the lines and drops the data and position.
 */
public class class_332 {
    public record Fill(int x1, int y1, int x2, int y2, int colorTop, int colorBottom) {
    }

    public record Text(class_2561 text, int x, int y, int color) {
    }

    private final class_4587 matrices = new class_4587();
    public final List<Fill> fills = new ArrayList<>();
    public final List<Text> texts = new ArrayList<>();
    public final List<List<class_2561>> tooltips = new ArrayList<>();

    public class_4587 method_51448() {
        return matrices;
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        fills.add(new Fill(x1, y1, x2, y2, color, color));
    }

    public void method_25296(int x1, int y1, int x2, int y2, int colorTop, int colorBottom) {
        fills.add(new Fill(x1, y1, x2, y2, colorTop, colorBottom));
    }

    public int method_51439(class_327 textRenderer, class_2561 text, int x, int y, int color, boolean shadow) {
        texts.add(new Text(text, x, y, color));
        return x + textRenderer.method_27525(text);
    }

    public void method_51437(class_327 textRenderer, List<class_2561> text, Optional<class_5632> data, int x, int y) {
        tooltips.add(text);
    }
}
