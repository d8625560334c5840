package app.bitmap;

/**
 * Counts the references to pooled bitmaps (type only).
 */
public interface ReferenceCounter {
}
