/*
 * Listener whose onStart only passes the request to KotlinChecks.checkParameter.
 */
package app.engine;

import app.payment.KotlinChecks;
import app.request.ImageLoadRequest;

public final class NoOpListener implements Listener {
    public final void onStart(final ImageLoadRequest request) {
        KotlinChecks.checkParameter(request, "request");
    }
}
