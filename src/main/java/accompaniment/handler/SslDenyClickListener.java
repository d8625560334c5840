/*
 * Button handler for an SSL error dialog. It cancels the pending SslErrorHandler so the page load
 * does not continue, logs the denial on the browser activity's business context, resets the shared
 * SDK result to its default, and finishes the hosting activity.
 */
package accompaniment.handler;

import app.ui.BrowserActivity;

import android.app.Activity;
import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

import app.payment.KotlinChecks;
import sdkresult.ResultHolder;

public final class SslDenyClickListener implements DialogInterface.OnClickListener {
    public final SslErrorState state;

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        ((SslErrorHandler) state.errorHandler).cancel();
        KotlinChecks.logEvent(((BrowserActivity) state.browser).bizContext, "net", "SSLDenied", "2");
        ResultHolder.result = ResultHolder.defaultResult();
        ((Activity) state.activity).finish();
    }

    public SslDenyClickListener(final SslErrorState state) {
        this.state = state;
    }
}
