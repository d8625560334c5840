package app.jobs;

import app.continuation.ContextMap;

/**
 * Handles an exception no coroutine caught.
 */
public interface FailureHandler {
    void handleException(ContextMap context, Throwable throwable);
}
