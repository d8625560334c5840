package app.jobs;

import app.continuation.Resumption;
import kotlin.coroutines.CoroutineContext;

/**
 * Wraps a continuation so it is resumed at most once; mode is the resume mode it was made with.
 */
public final class CancellableStep implements Resumption {
    public final int resumeMode;
    public final Resumption delegate;
    private boolean resumed;

    public CancellableStep(int resumeMode, Resumption delegate) {
        this.resumeMode = resumeMode;
        this.delegate = delegate;
    }

    /** False once resumed: such a step cannot be reused. */
    public synchronized boolean resetReusableState() {
        return !resumed;
    }

    @Override
    public CoroutineContext getContext() {
        return delegate.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        synchronized (this) {
            if (resumed) {
                return;
            }
            resumed = true;
        }
        delegate.resumeWith(result);
    }
}
