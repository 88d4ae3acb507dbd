// Stand-in for Minecraft's ScreenHandler: its slots, the stack held on the cursor, and a count of the content
// updates sent.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1703 {
    public final List<class_1735> field_7761 = new ArrayList<>();
    public class_1799 cursorStack = class_1799.field_8037;
    public int updatesSent;

    public class_1799 method_34255() {
        return cursorStack;
    }

    public void method_7623() {
        // Only counts calls; no slots are synced.
        updatesSent++;
    }
}
