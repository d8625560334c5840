package app.jobs;

/**
 * Called when a {@link Task} completes; cause is null on success.
 */
public interface CompletionCallback {
    void invoke(Throwable cause);
}
