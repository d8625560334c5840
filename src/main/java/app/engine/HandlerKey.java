package app.engine;

/**
 * Context key of the image loader's {@link ErrorHandler}.
 */
public final class HandlerKey {
    public static final HandlerKey INSTANCE = new HandlerKey();

    private HandlerKey() {
    }
}
