package sdk;

import android.content.Context;
import android.provider.Settings;

/**
 * Shared state of the payment SDK copies: the application context, once set.
 */
public final class SdkGlobal {
    private static final SdkGlobal INSTANCE = new SdkGlobal();

    public Context context;

    public static SdkGlobal getInstance() {
        return INSTANCE;
    }

    /** The device's Android id, "" before a context is set. */
    public String getIdentifier() {
        if (context == null) {
            return "";
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
