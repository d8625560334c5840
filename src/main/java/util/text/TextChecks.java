/*
 * Null and empty checks for strings, plus an int hash computed the same way as String.hashCode.
 */
package util.text;

import java.util.regex.Pattern;

public abstract class TextChecks {
    static {
        Pattern.compile("([\t\r\n])+");
    }

    /**
     * True for null or zero length; text made only of whitespace counts as non-empty.
     */
    public static boolean isNullOrEmpty(String text) {
        return text == null || text.length() <= 0;
    }

    public static boolean isEmpty(String text) {
        return isNullOrEmpty(text);
    }

    // Same result as String.hashCode()
    public static int stringHash(String text) {
        int i = 0;
        // Empty text yields 0 and null throws. Example: "ab" gives 97*31+98 = 3105.
        if (text.length() > 0) {
            for (char character : text.toCharArray()) {
                // Int overflow wraps silently here, just as it does in String.hashCode.
                i = (i * 31) + character;
            }
        }
        return i;
    }
}
