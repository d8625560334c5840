/*
 * Null or zero-length text counts as empty; text of only spaces does not.
 */
package app.media;

public final class StringUtil {
    private StringUtil() {
    }

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
