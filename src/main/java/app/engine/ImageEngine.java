package app.engine;

import kotlin.ResultKt;

/**
 * The image loader these parts belong to. Image loading itself goes through coil.
 */
public final class ImageEngine {
    public final ImageLoaderConfig config;

    public ImageEngine(ImageLoaderConfig config) {
        this.config = config;
    }

    /**
     * Goes on with the request saved in continuation once it is resumed: the value delivered to it
     * is the request's result, a failure is thrown.
     */
    public static Object execute(ImageEngine owner, Object request, RequestContinuation continuation) {
        ResultKt.throwOnFailure(continuation.result);
        return continuation.result;
    }
}
