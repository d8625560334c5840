package app.cache;

/**
 * State of a journal-backed disk cache: set when writing the journal failed.
 */
public final class JournalCache {
    public boolean hasJournalErrors;
}
