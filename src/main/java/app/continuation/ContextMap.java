package app.continuation;

/**
 * The context a coroutine runs in (type only).
 */
public interface ContextMap {
}
