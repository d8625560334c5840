package app.size;

import android.view.View;

/**
 * Sizes a request by the view it is bound to.
 */
public final class ViewBoundSizeSource implements ViewSizeSource {
    public final View view;

    public ViewBoundSizeSource(View view) {
        this.view = view;
    }
}
