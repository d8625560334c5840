package timeutil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Text for playing times, durations and file dates. Times and durations are milliseconds shown as
 * minutes and seconds; dates are milliseconds since 1970.
 */
public final class TimeFormatter {

    public static String formatTime(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public static String formatTime(int millis) {
        return formatTime((long) millis);
    }

    public static String formatPlayTime(long millis) {
        return formatTime(millis);
    }

    public static String formatDuration(long millis) {
        return formatTime(millis);
    }

    public static String formatDate(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(millis));
    }

    public static void logError(Throwable error) {
        error.printStackTrace();
    }
}
