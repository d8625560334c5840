package app.jobs;

/**
 * Registration of a {@link CompletionCallback}; dispose removes it.
 */
public interface CompletionHandle {
    void dispose();
}
