package app.payment;

import android.content.Context;
import android.content.SharedPreferences;

public final class EnvUtils {
    private EnvUtils() {
    }

    /** Next value of the sequence stored under key (1 the first time). */
    public static long getLong(Context context, String key) {
        SharedPreferences preferences = context.getSharedPreferences("alipay_sequence", 0);
        long next = preferences.getLong(key, 0L) + 1;
        preferences.edit().putLong(key, next).apply();
        return next;
    }

    /** A system property, or "" when it is unset or cannot be read. */
    public static String getSystemProperty(String key) {
        try {
            Object value = Class.forName("android.os.SystemProperties").getMethod("get", String.class).invoke(null, key);
            return value == null ? "" : (String) value;
        } catch (Exception e) {
            return "";
        }
    }
}
