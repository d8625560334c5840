/*
 * Shared state for DialogTask runs: the host activity and title, the lazily created loading
 * dialog, and a main-looper handler that receives the timeout message.
 */
package accompaniment.handler;

import android.app.Activity;
import android.os.Looper;

public final class DialogHolder {
    public PaymentLoadingDialog dialog;
    public final ActivityMessageHandler handler = new ActivityMessageHandler(this, Looper.getMainLooper(), 0);
    public final Activity activity;
    public final String title;

    public DialogHolder(final Activity activity, final String title) {
        this.activity = activity;
        this.title = title;
    }
}
