package sdkutil;

import android.content.Context;

/**
 * String preferences of the payment SDK copies; a null name means the default store.
 */
public final class PrefUtils {
    private static final String DEFAULT_NAME = "alipay_preferences";

    private PrefUtils() {
    }

    public static String getString(Context context, String name, String key, String defaultValue) {
        return context.getSharedPreferences(name == null ? DEFAULT_NAME : name, 0).getString(key, defaultValue);
    }

    public static void putString(Context context, String name, String key, String value) {
        context.getSharedPreferences(name == null ? DEFAULT_NAME : name, 0).edit().putString(key, value).apply();
    }
}
