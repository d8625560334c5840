/*
 * When the removal animation ends, removes the fragment from the activity, refreshes the header
 * with the stored key, and only then clears the animating flag. The flag therefore stays set until
 * the view is gone and the header is updated.
 */
package accompaniment.handler;

import app.ui.BrowserActivity;

import android.view.animation.Animation;

public final class RemoveViewAnimationListener extends AnimationListenerBase {
    public final BrowserActivity owner;
    public final String key;
    public final BrowserFragment view;

    @Override
    public final void onAnimationEnd(final Animation animation) {
        final BrowserActivity browser = owner;
        browser.removeView(view);
        browser.header.update(key);
        browser.animating = false;
    }

    public RemoveViewAnimationListener(final BrowserActivity owner, final BrowserFragment webViewHandler, final String key) {
        this.owner = owner;
        view = webViewHandler;
        this.key = key;
    }
}
