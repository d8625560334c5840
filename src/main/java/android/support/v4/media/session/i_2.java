package android.support.v4.media.session;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * The payment statistics record: ids mapped to their entries, kept as a JSON object.
 */
public final class i_2 {
    public final LinkedHashMap<String, String> b;

    public i_2(int capacity) {
        b = new LinkedHashMap<>(capacity);
    }

    public i_2(String json) throws JSONException {
        this(5);
        JSONObject object = new JSONObject(json);
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            b.put(key, object.getString(key));
        }
    }

    /** The record as JSON. */
    public String a() {
        return new JSONObject(b).toString();
    }
}
