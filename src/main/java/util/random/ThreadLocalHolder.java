/*
 * Lazily creates one value per thread, with the kind set per holder. Mode 0 gives each thread its
 * own Random. Other modes give each thread its own SimpleDateFormat, a class not meant for
 * concurrent use.
 */
package util.random;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;

import time.TimeZones;

public final class ThreadLocalHolder extends ThreadLocal {
    public final int mode;

    // Mode 0 supplies a Random, any other mode a strict GMT date format.
    @Override
    public final Object initialValue() {
        switch (mode) {
            case 0:
                return new Random();
            default: {
                final SimpleDateFormat imf = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                // Non-lenient parsing rejects out-of-range fields, such as day 32, instead of
                // rolling them into the next month.
                imf.setLenient(false);
                imf.setTimeZone(TimeZones.GMT);
                return imf;
            }
        }
    }

    public ThreadLocalHolder(final int mode) {
        this.mode = mode;
    }
}
