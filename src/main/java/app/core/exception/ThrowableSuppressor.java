/*
 * Attaches one throwable to another as suppressed. It calls Throwable.addSuppressed directly when
 * the recorded SDK version is null or at least 19, and otherwise defers to the inherited
 * SuppressingHandler.
 */
package app.core.exception;

import app.payment.KotlinChecks;
import app.util.suppress.SuppressingHandler;

public class ThrowableSuppressor extends SuppressingHandler {
    @Override
    public final void addSuppressed(Throwable cause, Throwable exception) {
        KotlinChecks.checkParameter(cause, "cause");
        KotlinChecks.checkParameter(exception, "exception");
        if (SdkVersion.SDK_INT == null || SdkVersion.SDK_INT.intValue() >= 19) {
            cause.addSuppressed(exception);
        } else {
            super.addSuppressed(cause, exception);
        }
    }
}
