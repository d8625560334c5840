package ipc.binder;

import android.os.IInterface;

/**
 * A binder interface: gives the IBinder it is backed by.
 */
public interface BinderInterface extends IInterface {
}
