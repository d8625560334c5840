package app.request;

/**
 * Told when an image request starts.
 */
public interface RequestListener {
    void onStart(ImageLoadRequest request);
}
