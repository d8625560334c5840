/*
 * Builds one vertical page from a button bar, a full-width horizontal progress bar and a web view
 * that takes the rest of the height. Chrome events go to a ChromeClientHandler made with this
 * page, and downloads go to a DownloadIntentListener. Both buttons send their clicks through a
 * ClickDispatcher made with this page and kind 0. Callers reach the web view through the getters
 * and loadJavascript, and call onHidden when the page leaves sight.
 */
package accompaniment.handler;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.webkit.WebView;

/**
 * One page of the payment browser: a bar with back and refresh buttons, a progress bar and the
 * web view.
 */
public final class BrowserFragment extends LinearLayout {
    /**
     * A single handler on the main looper, shared by every page, so anything posted to it runs on
     * the UI thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final Object owner;
    public final BrowserController listener;
    public final Settings settings;
    public final ImageView backButton;
    public final ImageView refreshButton;
    public final ProgressBar progressBar;
    private final WebView webView;

    public BrowserFragment(Context context, Object owner, BrowserController listener, Settings settings) {
        super(context);
        this.owner = owner;
        this.listener = listener;
        this.settings = settings;
        setOrientation(VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_media_previous);
        refreshButton = new ImageView(context);
        refreshButton.setImageResource(android.R.drawable.ic_popup_sync);
        // INVISIBLE keeps the button's place in the bar, so showing it later does not shift the
        // back button.
        refreshButton.setVisibility(View.INVISIBLE);
        bar.addView(backButton);
        bar.addView(refreshButton);
        addView(bar);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        addView(progressBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        webView = new WebView(context);
        webView.setWebChromeClient(new ChromeClientHandler(this));
        webView.setDownloadListener(new DownloadIntentListener(context));
        // A height of 0 with weight 1 makes the web view fill whatever height the bar and progress
        // bar leave.
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        backButton.setOnClickListener(new ClickDispatcher(this, 0));
        refreshButton.setOnClickListener(new ClickDispatcher(this, 0));
    }

    public WebView getWebView() {
        return webView;
    }

    public View getRefreshButton() {
        return refreshButton;
    }

    public String getUrl() {
        String url = webView.getUrl();
        // WebView.getUrl gives null before any page has loaded; callers get an empty string
        // instead.
        return url == null ? "" : url;
    }

    public void loadJavascript(String script) {
        // The script goes to loadUrl unchanged, so it runs in the page only when given as a
        // javascript: URL.
        webView.loadUrl(script);
    }

    /** The page went out of sight: it stops loading. */
    public void onHidden() {
        webView.stopLoading();
    }

    public static final class Settings {
        public final boolean showProgress;

        public Settings(boolean showProgress) {
            this.showProgress = showProgress;
        }
    }
}
