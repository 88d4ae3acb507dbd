// Stand-in for Minecraft's ScreenHandler: its slots, and a count of the content updates sent.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1703 {
    public final List<class_1735> field_7761 = new ArrayList<>();
    public int updatesSent;

    public void method_7623() {
        updatesSent++;
    }
}
