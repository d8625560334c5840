/*
 * Handles page navigation for a WebView, cancelling loads of one fixed address and otherwise
 * keeping the platform defaults.
 */
package app.person;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.payment.KotlinChecks;

/** Blocks navigation to the Google home page; every other URL gets the default handling. */
public final class RedirectWebViewClient extends WebViewClient {

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        KotlinChecks.checkNotNullParameter(url, "url");
        if (KotlinChecks.areEqual(url, "http://www.google.com/")) {
            // Returning true tells the WebView the URL is handled, so nothing loads.
            return true;
        }
        // The superclass returns false, letting the WebView load the URL itself.
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }
}
