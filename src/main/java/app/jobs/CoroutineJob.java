/*
 * Stores completion callbacks until the first call to complete, then runs each of them with the
 * stored cause. A callback registered after completion runs at once only if invokeImmediately is
 * true.
 */
package app.jobs;

import java.util.ArrayList;

/**
 * A {@link Task} that runs its completion callbacks once {@link #complete} is called.
 */
public class CoroutineJob implements Task {
    private final ArrayList<CompletionCallback> handlers = new ArrayList<>();
    private boolean completed;
    private Throwable cause;

    @Override
    public CompletionHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, CompletionCallback handler) {
        synchronized (this) {
            if (!completed) {
                handlers.add(handler);
                // The returned handle removes the callback as long as it has not yet run.
                return () -> {
                    synchronized (this) {
                        handlers.remove(handler);
                    }
                };
            }
        }
        if (invokeImmediately) {
            handler.invoke(cause);
        }
        return () -> {
        };
    }

    public void complete(Throwable cause) {
        ArrayList<CompletionCallback> toRun;
        synchronized (this) {
            if (completed) {
                return;
            }
            completed = true;
            this.cause = cause;
            // The callbacks are copied and run after the lock is released, so a callback can call
            // back into this job without deadlock.
            toRun = new ArrayList<>(handlers);
            handlers.clear();
        }
        for (CompletionCallback handler : toRun) {
            handler.invoke(cause);
        }
    }
}
