package app.size;

/**
 * Gives the size an image is loaded at (type only).
 */
public interface SizeSource {
}
