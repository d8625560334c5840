/*
 * Keeps string values in a process-wide map, and each entry expires one day after its last put.
 * get returns a value only while it is live, and removes any expired entry it finds. put refreshes
 * the value, the lifetime and the time stamp together.
 */
package app.cache;

import java.util.concurrent.ConcurrentHashMap;

public abstract class StringCache {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap<>();

    public static String get(String key) {
        ConcurrentHashMap cache = StringCache.cache;
        if (cache != null) {
            CacheEntry entry = (CacheEntry) cache.get(key);
            if (entry == null) return null;

            long timestamp = entry.timestamp;
            long ttl = entry.ttl;
            // For example, a put at time T stays readable until T plus 86,400,000 ms. At exactly
            // that difference the test fails and the entry is removed.
            boolean isValid = (System.currentTimeMillis() - timestamp) < ttl;

            if (isValid) {
                String value = entry.value;
                if (value != null) {
                    return value;
                }
            }
            // Expired or empty entries are dropped
            cache.remove(key);
        }
        return null;
    }

    public static void put(String key, String value) {
        // A null value is stored as an empty string, so a later get returns that empty string
        // rather than null.
        if (value == null) {
            value = "";
        }
        ConcurrentHashMap cache = StringCache.cache;
        // An existing entry is updated in place, so putting the same key again restarts its
        // day-long lifetime.
        CacheEntry entry = (CacheEntry) cache.get(key);
        if (entry == null) {
            entry = new CacheEntry();
        }
        entry.value = value;
        entry.ttl = 1000L * 60 * 60 * 24;
        entry.timestamp = System.currentTimeMillis();
        cache.put(key, entry);
    }
}
