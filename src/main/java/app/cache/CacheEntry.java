/*
 * Mutable record for one cached string, holding its store time and its lifetime, both in
 * milliseconds.
 */
package app.cache;

public final class CacheEntry {
    public String value;
    public long timestamp;
    public long ttl;
}
