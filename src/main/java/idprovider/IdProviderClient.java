package idprovider;

import android.content.Context;

/**
 * Client of the vendor's id provider (content://com.vivo.vms.IdProvider).
 */
public final class IdProviderClient {
    public final Context context;

    public IdProviderClient(Context context) {
        this.context = context;
    }
}
