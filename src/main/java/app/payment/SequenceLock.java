package app.payment;

/**
 * Its class object guards the statistics sequence number.
 */
public final class SequenceLock {
    private SequenceLock() {
    }
}
