/*
 * Sends any throwable to the Android log at error level with an empty message and the tag
 * ErrorLogger.
 */
package common;

import android.util.Log;

public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void log(Throwable throwable) {
        Log.e("ErrorLogger", "", throwable);
    }
}
