/*
 * Callable that returns the device utdid for the stored context, turning any Throwable into an
 * empty string.
 */
package util.async;

import android.content.Context;

import app.payment.KotlinChecks;
import app.util.log.ErrorListener;

import java.util.concurrent.Callable;

public final class UtdidFetcher implements Callable {
    public final Context context;
    public final ErrorListener listener;

    public UtdidFetcher(Context context, ErrorListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final Object call() {
        String str;
        try {
            return KotlinChecks.getUtdid(this.context);
        } catch (Throwable th) {
            // Only the throwable's class name is reported to the error listener, with the labels
            // "third" and "GetUtdidEx", before the empty result is returned.
            String msc = th.getClass().getName();
            KotlinChecks.logError(this.listener, "third", "GetUtdidEx", msc);
            str = "";
        }
        return str;
    }
}
