package accompaniment.handler;

import android.view.View;

/**
 * Posted steps of the browser screen; kind 2 enables again a button that a click disabled.
 */
public final class EnableViewStep implements Runnable {
    public final int kind;
    public final Object target;
    public final Object view;

    public EnableViewStep(int kind, Object target, Object view) {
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
