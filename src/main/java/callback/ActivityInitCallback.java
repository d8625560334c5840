package callback;

/**
 * Marks the cut screen (AlbeTiaActivity); it declares nothing of its own.
 */
public interface ActivityInitCallback {
}
