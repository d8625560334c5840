package app.support;

/**
 * One entry built by {@link EntryFactory}.
 */
public final class Entry {
    public String deviceId;
    public String uuid;
    public long timestamp;
    public String tag;
    public String content;
}
