package android.support.v4.media;

import android.view.View;

/**
 * Posted steps of the browser screen; kind 2 enables again a button that a click disabled.
 */
public final class i_2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object view;

    public i_2(int kind, Object target, Object view) {
        this.kind = kind;
        this.target = target;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (kind) {
            default:
                ((View) view).setEnabled(true);
        }
    }
}
