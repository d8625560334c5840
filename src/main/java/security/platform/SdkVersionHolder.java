package security.platform;

import app.core.exception.SdkLevel;

/**
 * The platform's SDK level, or null when it cannot be read.
 */
public final class SdkVersionHolder {
    public static final Integer SDK_INT = SdkLevel.read();

    private SdkVersionHolder() {
    }
}
