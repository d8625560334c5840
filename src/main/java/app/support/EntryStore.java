package app.support;

import android.content.Context;

/**
 * The text kept for {@link EntryFactory} in the "entry_store" preferences, cached once read.
 */
public final class EntryStore {
    public static EntryStore instance;
    public static final Object LOCK = new Object();

    public final Context context;
    public String value;

    public EntryStore(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void init() {
        value = loadValue();
    }

    public String loadValue() {
        return context.getSharedPreferences("entry_store", 0).getString("content", null);
    }
}
