/*
 * Entries are assembled from the stored text plus the device id and the current time. Null is
 * returned for a null context or empty text. The EntryStore holder is initialised lazily on first
 * use. Each built entry is passed through computeChecksum before it is returned.
 */
package app.support;

import android.content.Context;

import java.util.zip.Adler32;

import app.payment.PaymentUtils;

import util.text.TextChecks;

/**
 * Builds entries from the text cached in the EntryStore singleton. All entry creation is
 * serialized on lock.
 */
public abstract class EntryFactory {
    public static Entry current;
    /**
     * Shared by every call to createEntry, so two callers never build entries concurrently.
     */
    public static final Object lock = new Object();

    public static Entry createEntry(Context context) {
        if (context == null) {
            return null;
        }
        synchronized (lock) {
            // The holder is created and initialised only once, inside both lock and
            // EntryStore.LOCK.
            if (EntryStore.instance == null) {
                synchronized (EntryStore.LOCK) {
                    if (EntryStore.instance == null) {
                        EntryStore.instance = new EntryStore(context);
                        EntryStore.instance.init();
                    }
                }
            }
            EntryStore store = EntryStore.instance;
            String value;
            // Locking the store keeps the cache read and any loadValue call together, so other
            // users of the same store monitor cannot interleave.
            synchronized (store) {
                value = store.value;
                if (value == null) {
                    value = store.loadValue();
                }
            }
            if (TextChecks.isNullOrEmpty(value)) {
                return null;
            }
            // Only one trailing newline is removed: "abc\n\n" becomes "abc\n".
            if (value.endsWith("\n")) {
                value = value.substring(0, value.length() - 1);
            }
            Entry entry = new Entry();
            long currentTimeMillis = System.currentTimeMillis();
            String deviceId = PaymentUtils.generateDeviceId();
            entry.deviceId = deviceId;
            // The same generated id fills both deviceId and uuid.
            entry.uuid = deviceId;
            entry.timestamp = currentTimeMillis;
            entry.tag = "";
            entry.content = value;
            computeChecksum(entry);
            return entry;
        }
    }

    // Computes an Adler-32 checksum over the entry's fields; the result is not kept.
    public static void computeChecksum(Entry entry) {
        // Fields are joined without separators, for example content "a", id "d", time 5 and tag ""
        // give "ad5d".
        String joined = String.format("%s%s%s%s%s", entry.content, entry.deviceId, Long.valueOf(entry.timestamp), entry.tag, entry.uuid);
        if (!TextChecks.isNullOrEmpty(joined)) {
            Adler32 adler32 = new Adler32();
            adler32.reset();
            // getBytes uses the platform default charset, so non-ASCII content can hash
            // differently on other devices.
            adler32.update(joined.getBytes());
            adler32.getValue();
        }
    }
}
