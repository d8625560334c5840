package app.ui;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import accompaniment.handler.BrowserController;
import accompaniment.handler.BrowserFragment;
import sdkresult.ResultHolder;

/**
 * Runs the pages of the payment browser inside an activity. Back goes back in the top page, then
 * closes pages; leaving the last one finishes the activity with the cancelled result.
 */
public final class BrowserActivity implements BrowserController {
    public final Activity activity;
    public final Header header;
    public final Object bizContext;
    public boolean animating;
    private final ArrayList<BrowserFragment> pages = new ArrayList<>();

    public BrowserActivity(Activity activity, TextView title, Object bizContext) {
        this.activity = activity;
        this.header = new Header(title);
        this.bizContext = bizContext;
    }

    public void removeView(BrowserFragment page) {
        pages.remove(page);
        if (page.getParent() instanceof ViewGroup) {
            ((ViewGroup) page.getParent()).removeView(page);
        }
    }

    @Override
    public void onBack() {
        if (animating) {
            return;
        }
        BrowserFragment top = pages.isEmpty() ? null : pages.get(pages.size() - 1);
        if (top != null && top.getWebView().canGoBack()) {
            top.getWebView().goBack();
        } else if (pages.size() > 1) {
            removeView(top);
        } else {
            ResultHolder.result = ResultHolder.defaultResult();
            activity.finish();
        }
    }

    /** The browser's title bar. */
    public static final class Header {
        private final TextView title;

        public Header(TextView title) {
            this.title = title;
        }

        public TextView getTitle() {
            return title;
        }

        /** Shows key as the title. */
        public void update(String key) {
            title.setText(key);
        }
    }
}
