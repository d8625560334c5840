package app.payment;

import java.util.Arrays;

public final class KeyMaterial {
    private KeyMaterial() {
    }

    /** AES block-sized (16 bytes) material from data: cut or padded with zeros. */
    public static byte[] derive(byte[] data) {
        return Arrays.copyOf(data, 16);
    }
}
