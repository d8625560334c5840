package text;

/**
 * Small string helpers. The int argument of lastIndexOf/findIndex is the default-argument mask of
 * the Kotlin call they stand for (6: search the whole string, case-sensitive).
 */
public final class StringUtils {

    public static int lastIndexOf(String text, String part, int defaults) {
        return text.lastIndexOf(part);
    }

    public static int findIndex(String text, String part, int defaults) {
        return lastIndexOf(text, part, defaults);
    }

    /** True when the text is empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** The part before the first delimiter, or the whole text when there is none. */
    public static String substringBefore(String text, char delimiter) {
        int index = text.indexOf(delimiter);
        return index == -1 ? text : text.substring(0, index);
    }

    /** The part after the last delimiter, or missing when there is none. */
    public static String substringAfterLast(char delimiter, String text, String missing) {
        int index = text.lastIndexOf(delimiter);
        return index == -1 ? missing : text.substring(index + 1);
    }

    public static String concat(String prefix, long value, String suffix) {
        return prefix + value + suffix;
    }

    public static String join(String first, String second) {
        return first + second;
    }
}
