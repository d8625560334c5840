package app.albetia.listeners;

import com.solvalin.accompaniment.ui.audio.cut.AlbeTiaActivity;

/**
 * Only keeps a reference to the cut activity for an ActivityBinder and has no behaviour of its
 * own.
 */
public final class ActivityHolder implements ActivityBinder {
    public final AlbeTiaActivity activity;

    public ActivityHolder(AlbeTiaActivity albeTiaActivity) {
        this.activity = albeTiaActivity;
    }
}
