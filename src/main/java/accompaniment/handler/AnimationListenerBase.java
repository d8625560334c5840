/*
 * Leaves subclasses only onAnimationEnd to write; start and repeat callbacks are final and do
 * nothing.
 */
package accompaniment.handler;

import android.view.animation.Animation;

public abstract class AnimationListenerBase implements Animation.AnimationListener {
    @Override
    public final void onAnimationRepeat(final Animation animation) {
    }

    @Override
    public final void onAnimationStart(final Animation animation) {
    }
}
