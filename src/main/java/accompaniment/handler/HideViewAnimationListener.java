/*
 * When the hide animation ends, tells the fragment it is hidden and then clears the activity's
 * animating flag, so the flag stays set until onHidden returns.
 */
package accompaniment.handler;

import app.ui.BrowserActivity;

import android.view.animation.Animation;

public final class HideViewAnimationListener extends AnimationListenerBase {
    public final BrowserActivity owner;
    public final BrowserFragment view;

    @Override
    public final void onAnimationEnd(final Animation animation) {
        view.onHidden();
        owner.animating = false;
    }

    public HideViewAnimationListener(final BrowserActivity owner, final BrowserFragment webViewHandler) {
        this.owner = owner;
        view = webViewHandler;
    }
}
