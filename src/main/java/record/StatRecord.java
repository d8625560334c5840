/*
 * An immutable statistics record holding the event name, its time, the device id, a short sequence
 * number and the extra fields. Records can be built only through create.
 */
package record;

import model.RecordExtras;

/**
 * One statistics record of the payment flow.
 */
public final class StatRecord {
    public final String event;
    public final long time;
    public final RecordId id;
    public final short sequence;
    public final RecordExtras extras;

    private StatRecord(String event, long time, RecordId id, short sequence, RecordExtras extras) {
        this.event = event;
        this.time = time;
        this.id = id;
        this.sequence = sequence;
        this.extras = extras;
    }

    /**
     * Replaces the private constructor as the only way in; the extras map is stored as given.
     */
    public static StatRecord create(String event, long time, RecordId id, short sequence, RecordExtras extras) {
        return new StatRecord(event, time, id, sequence, extras);
    }
}
