package app.cache;

/**
 * A memory cache level of the image loader (type only).
 */
public interface StrongCache {
}
