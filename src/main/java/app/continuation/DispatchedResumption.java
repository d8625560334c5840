package app.continuation;

import app.jobs.CancellableStep;

/**
 * A continuation that may hold a reusable {@link CancellableStep}.
 */
public abstract class DispatchedResumption implements Resumption {
    private CancellableStep reusable;

    /** Takes the held step, leaving none. */
    public final synchronized CancellableStep claimReusable() {
        CancellableStep step = reusable;
        reusable = null;
        return step;
    }
}
