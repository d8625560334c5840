package ipc.binder;

import android.os.IBinder;

/**
 * Exposes an existing IBinder through the ActivityHolder interface.
 */
public final class BinderWrapper implements ActivityHolder {
    public final IBinder binder;

    public BinderWrapper(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
