/*
 * Callable that, by mode, either reads an id from a lazily created, shared IdProvider or returns
 * the active network info from ConnectivityManager. Mode 0 holds the PrefsStore class lock for its
 * whole run, so provider creation and each getId call happen one thread at a time.
 */
package util.async;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import app.payment.KotlinChecks;
import app.prefs.IdProvider;
import app.prefs.PrefsStore;

import java.util.concurrent.Callable;

public final class ContextTask implements Callable {
    public final int mode;
    public final Context context;

    public ContextTask(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final Object call() {
        switch (mode) {
            case 0: {
                String id;
                synchronized (PrefsStore.class) {
                    // A null context or a call on the main thread is rejected with an exception
                    // before the provider is touched.
                    if (context == null) {
                        throw new RuntimeException("Context is null");
                    }
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        throw new IllegalStateException("Cannot be called from the main thread");
                    }
                    // the provider is created only once, even if creation returned null
                    if (PrefsStore.provider == null && !PrefsStore.initialized) {
                        synchronized (PrefsStore.class) {
                            if (PrefsStore.provider == null && !PrefsStore.initialized) {
                                PrefsStore.provider = KotlinChecks.createIdProvider();
                                PrefsStore.initialized = true;
                            }
                        }
                    }
                    IdProvider provider = PrefsStore.provider;
                    // A provider that throws, or one whose creation gave null, makes mode 0 return
                    // null instead of an id.
                    if (provider != null) {
                        try {
                            id = provider.getId(context);
                            return id;
                        } catch (Exception e) {
                            // a failing provider yields no id
                        }
                    }
                    id = null;
                }
                return id;
            }
            default:
                // Any mode other than 0 reaches the connectivity service through the application
                // context. The result is null when no network is active.
                return ((ConnectivityManager) context.getApplicationContext().getSystemService("connectivity"))
                        .getActiveNetworkInfo();
        }
    }
}
