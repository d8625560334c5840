/*
 * Download listener for a web view. It ignores the MIME type, size, user agent and disposition,
 * and passes only the URL to the system as a view intent started from the stored context.
 */
package accompaniment.handler;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

public final class DownloadIntentListener implements DownloadListener {
    public final Context context;

    // Hands the download URL to an external viewer in a new task.
    @Override
    public final void onDownloadStart(final String urlString, final String userAgent, final String contentDisposition, final String mimeType, final long contentLength) {
        // Any failure, such as a malformed URL or no app that can open it, is dropped silently,
        // and the download then does nothing.
        try {
            final Uri uri = Uri.parse(urlString);
            final Intent intent = new Intent("android.intent.action.VIEW", uri);
            intent.setFlags(268435456);
            context.startActivity(intent);
        } catch (Throwable ignored) {
        }
    }

    public DownloadIntentListener(final Context context) {
        this.context = context;
    }
}
