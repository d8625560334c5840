/*
 * Plays one of two roles, chosen by the constructor. Built with a Context, it wraps a named
 * SharedPreferences file: storage holds the preferences, editor holds a lazily made editor, and
 * remove, save and getStoredString work on them. Built with a fragment, storage holds a weak
 * reference to it, editor holds a callback id string, and sendCallback delivers one JS callback.
 * In that form pending starts false; in the preferences form it starts true, which blocks
 * sendCallback.
 */
package accompaniment.handler;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import org.json.JSONObject;

import util.text.TextChecks;

public final class SharedStore {
    /**
     * These untyped fields change meaning with the constructor, so each method's casts hold only
     * for the matching form.
     */
    public Object context;
    public boolean pending = true;
    public Object editor;
    public String name = "";
    public Object storage;

    public SharedStore(final Context context, final String name) {
        storage = null;
        editor = null;
        this.context = null;
        this.name = name;
        this.context = context;
        if (context != null) {
            storage = context.getSharedPreferences(name, 0);
        }
    }

    /**
     * Returns the stored value, or an empty string when there are no preferences or the key is
     * absent or empty.
     */
    public final String getStoredString(final String key0) {
        final SharedPreferences sharedPreferences = (SharedPreferences) storage;
        final String string;
        if (sharedPreferences != null && !TextChecks.isEmpty(string = sharedPreferences.getString(key0, ""))) {
            return string;
        }
        return "";
    }

    // Sends the result back to the page's JS bridge once; quotes are stripped from both arguments.
    public final void sendCallback(final JSONObject jsonObject) {
        // A true pending flag means either the preferences form or an earlier delivery, and in
        // both cases nothing is sent.
        if (pending) {
            return;
        }
        final Reference reference = (WeakReference) storage;
        final BrowserFragment pageView = (BrowserFragment) (reference == null ? null : reference.get());
        if (pageView == null) {
            return;
        }
        // Set before the script is built, so a failure during loading still counts as delivered.
        pending = true;
        final Object[] args = new Object[2];
        final String s = (String) editor;
        String format = "";
        String replace;
        if (TextUtils.isEmpty(s)) {
            replace = "";
        }
        else {
            // For example, an id a'b becomes ab, which keeps the single-quoted JS string literal
            // intact.
            replace = s.replace("'", "");
        }
        args[0] = replace;
        final String s2 = jsonObject.toString();
        if (!TextUtils.isEmpty(s2)) {
            format = s2.replace("'", "");
        }
        args[1] = format;
        pageView.loadJavascript(String.format("javascript:window.AlipayJSBridge.callBackFromNativeFunc('%s','%s');", args));
    }

    /**
     * Stamps key t with the current time only while pending is false, commits the editor
     * synchronously, and then re-fetches the preferences from the context, so later reads see the
     * committed file.
     */
    public final void save() {
        final long currentTimeMillis = System.currentTimeMillis();
        final SharedPreferences.Editor editor = (SharedPreferences.Editor) this.editor;
        if (editor != null) {
            if (!pending) {
                final SharedPreferences sharedPreferences = (SharedPreferences) this.storage;
                if (sharedPreferences != null) {
                    editor.putLong("t", currentTimeMillis);
                }
            }
            ((SharedPreferences.Editor) this.editor).commit();
        }
        if ((SharedPreferences) storage != null) {
            if (this.context != null) {
                storage = ((Context) context).getSharedPreferences(name, 0);
            }
        }
    }

    /**
     * Ignores empty keys and the reserved t key, and creates the editor on first use. A removal
     * takes effect only when save commits it.
     */
    public final void remove(final String s) {
        if (!TextChecks.isEmpty(s)) {
            if (!s.equals("t")) {
                if ((SharedPreferences.Editor) this.editor == null) {
                    final SharedPreferences sharedPreferences = (SharedPreferences) this.storage;
                    if (sharedPreferences != null) {
                        this.editor = sharedPreferences.edit();
                    }
                }
                final SharedPreferences.Editor editor = (SharedPreferences.Editor) this.editor;
                if (editor != null) {
                    editor.remove(s);
                }
            }
        }
    }

    /**
     * Callback form. The weak reference lets the fragment be collected while this store is alive.
     */
    public SharedStore(final BrowserFragment referent, final String name, final String editor, final JSONObject context) {
        pending = false;
        storage = new WeakReference(referent);
        this.name = name;
        this.editor = editor;
        this.context = context;
    }
}
