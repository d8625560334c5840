package base64;

/**
 * Base64 encoding and decoding with the standard alphabet and '=' padding.
 */
public abstract class Base64Codec {

    /**
     * Decoding table.
     */
    public static final byte[] DECODE_TABLE = new byte[128];
    public static final char[] ENCODE_TABLE = new char[64];

    static {
        // Invalid: Mark them as -1
        for (int i = 0; i < DECODE_TABLE.length; i++) {
            DECODE_TABLE[i] = -1;
        }

        // Uppercase letters have decoded values 0..25
        for (int i = 'Z'; i >= 'A'; i--) {
            // The table is indexed by character code, so only ASCII can be looked up; isBase64Char
            // rejects everything else first.
            DECODE_TABLE[i] = (byte) (i - 'A');
        }

        // Lowercase letters have decoded values 26..51.
        for (int i = 'z'; i >= 'a'; i--) {
            DECODE_TABLE[i] = (byte) (i - 'a' + 26);
        }

        // Digits 0 through 9 have decoded values 52..61
        for (int i = '9'; i >= '0'; i--) {
            DECODE_TABLE[i] = (byte) (i - '0' + 52);
        }

        // Plus '+' has decoded value 62
        DECODE_TABLE['+'] = 62;

        // Slash '/' has decoded value 63
        DECODE_TABLE['/'] = 63;
    }

    static {
        // Uppercase letters have encoded values 0..25
        for (int i = 0; i <= 25; i++) {
            ENCODE_TABLE[i] = (char) ('A' + i);
        }

        // Lowercase letters have encoded values 26..51.
        for (int i = 26, j = 0; i <= 51; i++, j++) {
            ENCODE_TABLE[i] = (char) ('a' + j);
        }

        // Digits 0 through 9 have encoded values 52..61
        for (int i = 52, j = 0; i <= 61; i++, j++) {
            ENCODE_TABLE[i] = (char) ('0' + j);
        }

        // Plus '+' has encoded value 62
        ENCODE_TABLE[62] = '+';

        // Slash '/' has encoded value 63
        ENCODE_TABLE[63] = '/';
    }

    // ****************************************************
    // *********  BEGIN ENCODE RELATED UTILITIES  *********
    // ****************************************************

    /**
     * Return encoded base 64 characters for the input bytes.
     * @param bytes The bytes to encode.
     * @return The encoded string, an empty string if {@code bytes} is empty,
     * or {@code null} if {@code bytes} is {@code null}.
     */
    public static String encode(final byte[] bytes) {
        if (bytes == null) {
            // A null input gives null and an empty array gives "", so callers can tell the two
            // apart.
            return null;
        }

        int i = 0;

        final int bits = bytes.length * 8;

        if (bits == 0) {
            return "";
        }

        // Example: 5 bytes give 40 bits, so triplets = 1, offBits = 16, size = 2, and the result
        // has 8 chars.
        final int offBits = bits % 24;

        final int triplets = bits / 24;

        final int size = triplets + (offBits != 0 ? 1 : 0);

        final int length = size * 4;

        final char[] chars = new char[length];

        final char[] enTable = ENCODE_TABLE;
        int j = 0;
        for (int t = 0; t < triplets; t++) {
            final byte c0 = bytes[i++];
            final byte c1 = bytes[i++];
            final byte c2 = bytes[i++];

            final byte b1 = (byte) (c0 & 0x03);
            final byte b2 = (byte) (c1 & 0x0F);
            byte b3 = (byte) (c0 >> 2);
            // Java's >> on a byte sign-extends, so the XOR clears the copied sign bits. For c0 =
            // 0xFF, c0 >> 2 is 0xFF, and XOR 0xC0 gives 0x3F = 63.
            b3 = (c0 & 0x80) != 0 ? (byte) ((b3) ^ 0xC0) : b3;
            byte b4 = (byte) (c1 >> 4);
            b4 = (c1 & 0x80) != 0 ? (byte) ((b4) ^ 0xF0)
                    : b4;
            byte b5 = (byte) (c2 >> 6);
            b5 = (c2 & 0x80) != 0 ? (byte) ((b5) ^ 0xFC)
                    : b5;

            chars[j++] = enTable[b3];

            // The low two bits of c0 become the top of the second sextet, above the high four bits
            // of c1.
            chars[j++] = enTable[b4 | b1 << 4];

            chars[j++] = enTable[b5 | b2 << 2];

            chars[j++] = enTable[c2 & 0x3F];
        }

        // One leftover byte becomes two chars plus "==".
        if (offBits ==  8) {
            final byte c = bytes[i];

            final byte b1 = (byte) (c & 0x03);
            byte b2 = (byte) (c >> 2);
            b2 = (c & 0x80) != 0 ? (byte) ((b2) ^ 0xC0)
                    : b2;
            chars[j] = enTable[b2];

            chars[j + 1] = enTable[b1 << 4];

            chars[j + 2] = '=';
            chars[j + 3] = '=';
        } else if (offBits ==  16) {
            final byte c0 = bytes[i++];
            final byte c1 = bytes[i];

            final byte
                    b1 = (byte) (c0 & 0x03);
            final byte b2 = (byte) (c1 & 0x0F);
            byte b3 = (byte) (c0 >> 2);
            b3 = (c0 & 0x80) != 0 ? (byte) ((b3) ^ 0xC0) : b3;
            byte b4 = (byte) (c1 >> 4);
            b4 = (c1 & 0x80) != 0 ? (byte) ((b4) ^ 0xF0)
                    : b4;

            chars[j] = enTable[b3];

            chars[j + 1] = enTable[b4 | b1 << 4];

            chars[j + 2] = enTable[b2 << 2];

            chars[j + 3] = '=';
        }

        return new String(chars);
    }

    // ****************************************************
    // **********  END ENCODE RELATED UTILITIES  **********
    // ****************************************************

    // ****************************************************
    // **********  BEGIN DECODE RELATED UTILITIES  ********
    // ****************************************************

    /**
     * Returns bytes for given base 64-encoded input string.
     * @param chars A string to decode.
     * @return Bytes for base 64-encoded input string or {@code null} if passed in
     * {@code chars} is {@code null} or invalid base 64 encoded input string.
     */
    public static byte[] decode(final String chars) {
        if (chars == null) {
            return null;
        }

        char[] bytes = chars.toCharArray();

        ////////////////////////////////////////////////////

        int size = 0;
        final char[] src;
        {
            // Whitespace is dropped before the length check, so size counts only the kept
            // characters.
            char[] dst = new char[bytes.length];
            for (final char b : bytes) {
                if (b != ' ' && b != '\r' && b != '\n' && b != '\t') {
                    dst[size++] = b;
                }
            }
            src = dst;
        }

        // After whitespace is removed, input whose length is not a multiple of 4 is rejected with
        // null.
        if (size % 4 != 0) {
            return null;
        }

        int groups = size / 4;

        if (groups == 0) {
            return new byte[0];
        }

        byte[] dst = new byte[groups * 3];

        int num = 0;
        int i = 0;

        final byte[] enTable = DECODE_TABLE;

        // All groups but the last are full data groups. '=' maps to -1, so padding here is
        // rejected.
        for (int k = -1; ++k < (groups - 1); ) {
            final char c0 = src[i++];
            if (!isBase64Char(c0)) {
                return null;
            }

            final char c1 = src[i++];
            if (!isBase64Char(c1)) {
                return null;
            }

            final char c2 = src[i++];
            if (!isBase64Char(c2)) {
                return null;
            }

            final char c3 = src[i++];
            if (!isBase64Char(c3)) {
                return null;
            }

            final byte b0 = enTable[c0];
            final byte b1 = enTable[c1];
            final byte b2 = enTable[c2];
            final byte b3 = enTable[c3];

            final byte b = (byte) (b0 << 2 | b1 >> 4);

            dst[num++] = b;

            // This takes the high four bits of the third sextet. Example: b2 = 0x2D gives 0x0B.
            final byte b5 = (byte) ((b2 >> 2) & 0x0F);
            final byte b6 = (byte) ((b1 & 0x0F) << 4);
            dst[num++] = (byte) (b5 | b6);

            // The byte cast drops the upper bits of b2 << 6, keeping only its low two bits above
            // b3.
            final byte b7 = (byte) ((b2 << 6) | b3);
            dst[num++] = b7;
        }

        // The last group may be four data chars, "xx==" or "xxx=". Any other shape, such as '=' in
        // the first two places or only the third, falls through to null.
        final char c0 = src[i++];
        if (isBase64Char(c0)) {
            final char c1 = src[i++];
            if (isBase64Char(c1)) {
                final byte b0 = enTable[c0];
                final byte b1 = enTable[c1];
                final char c2 = src[i++];
                final char c3 = src[i++];
                if (isBase64Char(c2) && isBase64Char(c3)) {
                    final byte b2 = enTable[c2];
                    final byte b3 = enTable[c3];
                    final byte b4 = (byte) (b0 << 2 | b1 >> 4);
                    dst[num++] = b4;
                    final byte b5 = (byte) ((b2 >> 2) & 0x0F);
                    final byte b6 = (byte) ((b1 & 0x0F) << 4);

                    dst[num++] = (byte) (b5 | b6);
                    final byte b7 = (byte) ((b2 << 6) | b3);

                    dst[num++] = b7;
                    return dst;
                } else if (c2 == '=' && c3 == '=') {
                    // Unused low bits must be zero, so each byte sequence has exactly one accepted
                    // encoding.
                    if (((byte) (b1 & 0x0F)) != 0) {
                        return null;
                    }
                    // dst was sized for full groups, so the result is trimmed to the real byte
                    // count.
                    final byte[] newBytes = new byte[num + 1];
                    System.arraycopy(dst, 0, newBytes, 0, num);
                    final byte b4 = (byte) (b0 << 2 | b1 >> 4);
                    newBytes[num] = b4;
                    return newBytes;
                } else if (isBase64Char(c2) && c3 == '=') {
                    final byte b2 = enTable[c2];
                    if (((byte) (b2 & 0x03)) != 0) {
                        return null;
                    }
                    final byte[] newBytes = new byte[num + 2];
                    System.arraycopy(dst, 0, newBytes, 0, num);
                    final byte b4 = (byte) (b0 << 2 | b1 >> 4);

                    newBytes[num] = b4;
                    final byte b5 = (byte) ((b2 >> 2) & 0x0F);
                    final byte b6 = (byte) ((b1 & 0x0F) << 4);

                    newBytes[num + 1] = (byte) (b5 | b6);
                    return newBytes;
                }
            }
        }

        ////////////////////////////////////////////////////
        return null;
    }

    /**
     * Tests whether a character belongs to the Base64 alphabet.
     * @param octet The character to test.
     * @return {@code true} if the character is a valid Base 64 character or
     * {@code false} otherwise.
     */
    public static boolean isBase64Char(final char octet) {
        // The range check comes first so a non-ASCII character cannot index past the 128-entry
        // table.
        return octet < 128 && DECODE_TABLE[octet] != -1;
    }
}
