package app.continuation;

/**
 * An element of a {@link ContextMap}, found there by its key.
 */
public abstract class ContextElementBase implements ContextMap {
    public final Object key;

    public ContextElementBase(Object key) {
        this.key = key;
    }
}
