/*
 * Stores the binder given to the constructor and returns that same instance from asBinder, with no
 * null check.
 */
package ipc.binder;

import android.os.IBinder;

/**
 * Exposes an existing IBinder through BinderInterface.
 */
public final class BinderWrapper implements BinderInterface {
    public final IBinder binder;

    public BinderWrapper(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
