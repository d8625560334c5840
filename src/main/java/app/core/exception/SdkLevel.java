/*
 * Looks up the platform level by class name at run time, so this code loads even where that class
 * is absent.
 */
package app.core.exception;

/**
 * Reads android.os.Build.VERSION.SDK_INT reflectively; null off Android.
 */
public final class SdkLevel {
    private SdkLevel() {
    }

    public static Integer read() {
        try {
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            return value instanceof Integer ? (Integer) value : null;
        } catch (Throwable ignored) {
            // Any failure, such as a missing class or field, yields null instead of an exception.
            return null;
        }
    }
}
