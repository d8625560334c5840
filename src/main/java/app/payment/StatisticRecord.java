package app.payment;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * The payment statistics record: ids mapped to their entries, kept as a JSON object.
 */
public final class StatisticRecord {
    public final LinkedHashMap<String, String> entries;

    public StatisticRecord(int capacity) {
        entries = new LinkedHashMap<>(capacity);
    }

    public StatisticRecord(String json) throws JSONException {
        this(5);
        JSONObject object = new JSONObject(json);
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            entries.put(key, object.getString(key));
        }
    }

    /** The record as JSON. */
    public String toJson() {
        return new JSONObject(entries).toString();
    }
}
