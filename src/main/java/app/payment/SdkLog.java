/*
 * Sends the payment SDK's messages to Logcat at info level, and errors with their stack trace
 * under tag SdkLog.
 */
package app.payment;

import android.util.Log;

/**
 * Log of the payment SDK copies.
 */
public final class SdkLog {
    private SdkLog() {
    }

    public static void log(String tag, String message) {
        Log.i(tag, message);
    }

    public static void logError(Throwable throwable) {
        Log.e("SdkLog", "", throwable);
    }
}
