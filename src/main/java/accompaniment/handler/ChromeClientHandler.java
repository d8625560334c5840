/*
 * Web chrome client bound to one browser fragment. A JS prompt can finish the hosting activity,
 * load progress drives the fragment's progress bar, and page titles are copied to the activity
 * header. The prompt and title callbacks both lock on the fragment's owner, which must be a
 * BrowserActivity.
 */
package accompaniment.handler;

import android.view.View;

import app.ui.BrowserActivity;

import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class ChromeClientHandler extends WebChromeClient {
    public final BrowserFragment view;

    // A prompt carrying the SDK result code finishes the hosting activity.
    @Override
    public final boolean onJsPrompt(final WebView webView, final String url, final String message, final String defaultValue, final JsPromptResult result) {
        final BrowserActivity owner = (BrowserActivity) view.owner;
        synchronized (owner) {
            final String prompt = message;
            // Both checks must pass, so a message that carries the code without a leading <head>
            // is ignored.
            if (prompt.startsWith("<head>")) {
                if (prompt.contains("sdk_result_code:")) {
                    // Finishing is posted to the UI thread as a PlaybackUpdater of kind 0.
                    owner.activity.runOnUiThread(new PlaybackUpdater(owner, 0));
                }
            }
            // Every prompt is cancelled and reported as handled, matched or not, so no prompt
            // dialog ever appears.
            result.cancel();
            return true;
        }
    }

    @Override
    public final void onProgressChanged(final WebView webView, final int n) {
        final BrowserFragment page = view;
        if (page.settings.showProgress) {
            // For example, 95 hides the bar, while 60 shows it and sets its progress to 60.
            if (n > 90) {
                page.progressBar.setVisibility(View.INVISIBLE);
            } else {
                if (page.progressBar.getVisibility() == View.INVISIBLE) {
                    page.progressBar.setVisibility(View.VISIBLE);
                }
                page.progressBar.setProgress(n);
            }
        } else {
            page.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onReceivedTitle(final WebView webView, final String s) {
        final BrowserActivity owner = (BrowserActivity) view.owner;
        synchronized (owner) {
            final String title = s;
            // The header keeps its text for titles that look like URLs and for titles that the
            // current URL ends with.
            if (!title.startsWith("http")) {
                if (!view.getUrl().endsWith(title)) {
                    owner.header.getTitle().setText(title);
                }
            }
        }
    }

    public ChromeClientHandler(final BrowserFragment view) {
        this.view = view;
    }
}
