// Stand-in for Minecraft's RegistryByteBuf: bytes written, then read back in order.
package net.minecraft;

import java.io.ByteArrayOutputStream;

public class class_9129 {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private int readIndex;

    public void writeInt(int value) {
        for (int shift = 24; shift >= 0; shift -= 8) bytes.write(value >>> shift);
    }

    public int readInt() {
        byte[] data = bytes.toByteArray();
        int value = 0;
        for (int i = 0; i < 4; i++) value = value << 8 | (data[readIndex++] & 0xFF);
        return value;
    }

    public void writeFloat(float value) {
        // Netty writes floatToRawIntBits, so NaN payloads survive there but are canonicalised
        // here.
        writeInt(Float.floatToIntBits(value));
    }

    public float readFloat() {
        return Float.intBitsToFloat(readInt());
    }
}
