package app.core.exception;

/**
 * The platform's SDK level, or null when it cannot be read.
 */
public final class SdkVersion {
    public static final Integer SDK_INT = SdkLevel.read();

    private SdkVersion() {
    }
}
