package app.ui.callback;

/** The play screens' side of the rename dialog: receives the new base name, never empty. */
public interface PlaybackListener {
    void rename(String name);
}
