package record;

/**
 * Identifies the device a statistics record comes from.
 */
public final class RecordId {
    public final String value;

    public RecordId(String value) {
        this.value = value;
    }
}
