package app.jobs;

/**
 * A piece of background work that completes once.
 */
public interface Task {
    CompletionHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, CompletionCallback handler);
}
