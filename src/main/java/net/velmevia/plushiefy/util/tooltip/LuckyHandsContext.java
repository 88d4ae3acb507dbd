package net.velmevia.plushiefy.util.tooltip;

import java.util.List;
import java.util.Optional;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5632;

/**
 * Draws a tooltip in a box whose background and gradient border use the item's ColorableItem
 * colours, placed by the cursor inside the scaled window.
 */
@Environment(EnvType.CLIENT)
public class LuckyHandsContext {
    private static final int PADDING = 4;
    private static final int LINE_HEIGHT = 10;

    private final int scaledWidth;
    private final int scaledHeight;
    private final class_4587 matrices;
    private final class_332 context;
    private final class_4597.class_4598 vertexConsumers;

    public LuckyHandsContext(int scaledWidth, int scaledHeight, class_4587 matrices, class_332 context,
                             class_4597.class_4598 vertexConsumers) {
        this.scaledWidth = scaledWidth;
        this.scaledHeight = scaledHeight;
        this.matrices = matrices;
        this.context = context;
        this.vertexConsumers = vertexConsumers;
    }

    public void drawTooltip(class_327 textRenderer, List<class_2561> lines, Optional<class_5632> data,
                            int mouseX, int mouseY, class_1799 stack) {
        // An empty list returns before the matrix push, so nothing is drawn and the push/pop stays
        // balanced.
        if (lines.isEmpty()) return;
        // This throws ClassCastException unless the stack's item implements ColorableItem, so only
        // such stacks may be passed.
        ColorableItem colors = (ColorableItem) stack.method_7909();

        int width = 0;
        for (class_2561 line : lines) {
            width = Math.max(width, textRenderer.method_27525(line));
        }
        // The last line adds only the font height, not a full LINE_HEIGHT. For example, 3 lines
        // with a font height of 9 give 30 - 1 = 29.
        int height = lines.size() * LINE_HEIGHT - (LINE_HEIGHT - textRenderer.field_2000);

        // Right of and above the cursor; flipped to its left, or moved up, where the box would leave
        // the window.
        int x = mouseX + 12;
        int y = mouseY - 12;
        // The Math.max keeps the left edge at PADDING even when a wide box then runs past the
        // right edge.
        if (x + width + PADDING > scaledWidth) x = Math.max(PADDING, mouseX - 16 - width);
        if (y + height + PADDING > scaledHeight) y = scaledHeight - height - PADDING;
        // This clamp runs last, so the top edge wins when the box is taller than the window.
        y = Math.max(PADDING, y);

        int start = colors.startColor(stack);
        int end = colors.endColor(stack);

        // Drawn above the screen's items.
        matrices.method_22903();
        matrices.method_46416(0.0f, 0.0f, 400.0f);
        // The background sits 3 px out from the text, and the border is the one-pixel band from 3
        // to 4 px out.
        context.method_25294(x - 3, y - 3, x + width + 3, y + height + 3, colors.backgroundColor(stack));
        // Border: start colour on top, end colour at the bottom, a gradient between them on the sides.
        context.method_25294(x - 3, y - 4, x + width + 3, y - 3, start);
        context.method_25294(x - 3, y + height + 3, x + width + 3, y + height + 4, end);
        // The side gradients run the full height, corners included, from y - 4 to y + height + 4.
        context.method_25296(x - 4, y - 4, x - 3, y + height + 4, start, end);
        context.method_25296(x + width + 3, y - 4, x + width + 4, y + height + 4, start, end);
        for (int i = 0; i < lines.size(); i++) {
            context.method_51439(textRenderer, lines.get(i), x, y + i * LINE_HEIGHT, 0xFFFFFFFF, true);
        }
        matrices.method_22909();
        // This draws the buffered output now, before the caller renders more.
        vertexConsumers.method_22993();
    }
}
