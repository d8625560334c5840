/*
 * Click listener for two kinds of target. Kind 0 handles a browser fragment's back and refresh
 * buttons: the clicked view is disabled, an EnableViewStep holding it is posted to the fragment's
 * main handler 256 ms later, and then back or reload runs while holding the activity lock that the
 * chrome client also takes. Any other kind treats the target as a bottom navigation bar and
 * selects the clicked tab.
 */
package accompaniment.handler;

import android.view.View;
import android.view.ViewGroup;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;

import app.ui.BrowserActivity;

public final class ClickDispatcher implements View.OnClickListener {
    public final ViewGroup target;
    public final int kind;

    @Override
    public final void onClick(final View midView) {
        switch (kind) {
            case 0:
                final BrowserController manager = ((BrowserFragment) target).listener;
                // With no listener set, the click is ignored and the view is left enabled.
                if (manager != null) {
                    midView.setEnabled(false);
                    BrowserFragment.mainHandler.postDelayed(new EnableViewStep(2, this, midView), 256L);
                    final BrowserFragment webViewHandler = (BrowserFragment) target;
                    if (midView == webViewHandler.backButton) {
                        synchronized ((BrowserActivity) manager) {
                            ((BrowserActivity) manager).onBack();
                            return;
                        }
                    }
                    if (midView == webViewHandler.refreshButton) {
                        synchronized ((BrowserActivity) manager) {
                            webViewHandler.getWebView().reload();
                            // Refresh hides its own button right after starting the reload.
                            webViewHandler.getRefreshButton().setVisibility(View.INVISIBLE);
                        }
                    }
                }
                return;
            default:
                // The clicked view is a tab of the bar; its index in the tab container is its position.
                final View tabItem = midView;
                final BottomNavigationBar navigationBar = (BottomNavigationBar) target;
                // For example, a tab that is the third child of its container selects index 2.
                final int d = ((ViewGroup) tabItem.getParent()).indexOfChild(tabItem);
                navigationBar.selectTab(d, true);
        }
    }

    public ClickDispatcher(final ViewGroup target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
}
