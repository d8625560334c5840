package app.bitmap;

/**
 * Pool of reusable bitmaps of the image loader (type only).
 */
public interface BitmapStore {
}
