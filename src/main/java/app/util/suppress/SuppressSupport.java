package app.util.suppress;

import platform.PlatformSupport;

/**
 * The handler that attaches suppressed exceptions on this platform.
 */
public final class SuppressSupport {
    public static final SuppressingHandler implementation = PlatformSupport.INSTANCE.implementation;

    private SuppressSupport() {
    }
}
