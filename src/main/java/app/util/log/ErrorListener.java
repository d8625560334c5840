package app.util.log;

/**
 * Receives the SDK's error records.
 */
public interface ErrorListener {
    void onError(String type, String key, String value);
}
