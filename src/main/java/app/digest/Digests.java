/*
 * Hashes a byte array with MD5, using a fresh MessageDigest per call so callers share no state.
 */
package app.digest;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Digests {
    private Digests() {
    }

    /** MD5 of data (16 bytes). */
    public static byte[] hash(byte[] data) throws NoSuchAlgorithmException {
        return MessageDigest.getInstance("MD5").digest(data);
    }
}
