package app.size;

/**
 * Sizes a request by the display.
 */
public final class ScreenSizeSource implements SizeSource {
}
