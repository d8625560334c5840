package app.prefs;

import android.content.Context;

/**
 * Gives the device's advertising id (OAID) from a vendor service.
 */
public interface IdProvider {
    String getId(Context context) throws Exception;
}
