package app.engine;

import app.continuation.ContextElementBase;
import app.continuation.ContextMap;
import app.jobs.FailureHandler;

public final class ErrorHandler extends ContextElementBase implements FailureHandler {
    public final ImageEngine owner;

    public ErrorHandler(ImageEngine owner) {
        super(HandlerKey.INSTANCE);
        this.owner = owner;
    }

    @Override
    public final void handleException(ContextMap context, Throwable throwable) {
        // Only requires the owner to be present; the failure itself is ignored.
        owner.getClass();
    }
}
