/*
 * Wraps a given IBinder so it can be passed wherever an IBinderProvider is expected, returning it
 * unchanged from asBinder.
 */
package app.binder;

import android.os.IBinder;

public final class BinderProxy implements IBinderProvider {
    public final IBinder binder;

    public BinderProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
