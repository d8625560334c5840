package app.coil;

/**
 * Options of the image loader; all at their defaults.
 */
public final class LoaderOptions {
}
