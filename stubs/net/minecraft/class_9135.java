// Stand-in for Minecraft's PacketCodecs: the int and float codecs.
package net.minecraft;

public final class class_9135 {
    public static final class_9139<class_9129, Integer> field_49675 = class_9139.method_56437(class_9129::writeInt, class_9129::readInt);
    public static final class_9139<class_9129, Float> field_48552 = class_9139.method_56437(class_9129::writeFloat, class_9129::readFloat);
}
