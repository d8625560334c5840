package app.support;

import android.content.Context;

import java.util.zip.Adler32;

import app.payment.PaymentUtils;

import util.text.TextChecks;

/**
 * Builds entries from the text cached in the ActivityHolder singleton. All entry creation is
 * serialized on lock.
 */
public abstract class EntryFactory {
    public static ActivityRunnable current;
    public static final Object lock = new Object();

    public static ActivityRunnable createEntry(Context context) {
        // A null context returns null before any lock is taken.
        if (context == null) {
            return null;
        }
        synchronized (lock) {
            // The holder is created and initialised only once, inside both lock and
            // ActivityHolder.LOCK.
            if (ActivityHolder.instance == null) {
                synchronized (ActivityHolder.LOCK) {
                    if (ActivityHolder.instance == null) {
                        ActivityHolder.instance = new ActivityHolder(context);
                        ActivityHolder.instance.init();
                    }
                }
            }
            ActivityHolder activityHolder = ActivityHolder.instance;
            String value;
            // Reads the cached value under the holder's monitor, and loads it only when nothing is
            // cached yet.
            synchronized (activityHolder) {
                value = activityHolder.value;
                if (value == null) {
                    value = activityHolder.loadValue();
                }
            }
            // A null or empty value yields no entry.
            if (TextChecks.isNullOrEmpty(value)) {
                return null;
            }
            // Strips only one trailing newline, so "abc\n\n" becomes "abc\n".
            if (value.endsWith("\n")) {
                value = value.substring(0, value.length() - 1);
            }
            ActivityRunnable activityRunnable = new ActivityRunnable();
            long currentTimeMillis = System.currentTimeMillis();
            // The same generated id fills both deviceId and uuid.
            String deviceId = PaymentUtils.generateDeviceId();
            activityRunnable.deviceId = deviceId;
            activityRunnable.uuid = deviceId;
            activityRunnable.timestamp = currentTimeMillis;
            activityRunnable.tag = "";
            activityRunnable.content = value;
            computeChecksum(activityRunnable);
            return activityRunnable;
        }
    }

    // Computes an Adler-32 checksum over the entry's fields; the result is not kept.
    public static void computeChecksum(ActivityRunnable activityRunnable) {
        String joined = String.format("%s%s%s%s%s", activityRunnable.content, activityRunnable.deviceId, Long.valueOf(activityRunnable.timestamp), activityRunnable.tag, activityRunnable.uuid);
        if (!TextChecks.isNullOrEmpty(joined)) {
            Adler32 adler32 = new Adler32();
            adler32.reset();
            adler32.update(joined.getBytes());
            adler32.getValue();
        }
    }
}
