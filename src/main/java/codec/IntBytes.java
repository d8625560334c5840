package codec;

public final class IntBytes {
    private IntBytes() {
    }

    /** The four bytes of value, most significant first. */
    public static byte[] toBytes(int value) {
        return new byte[]{(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value};
    }
}
