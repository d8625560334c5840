package app.albetia.listeners;

import albetia.ScrollListener;

import com.solvalin.accompaniment.ui.audio.cut.AlbeTiaActivity;

/**
 * Only keeps a reference to the cut activity for a ScrollListener and has no behaviour of its
 * own.
 */
public final class ActivityHolder implements ScrollListener {
    public final AlbeTiaActivity activity;

    public ActivityHolder(AlbeTiaActivity albeTiaActivity) {
        this.activity = albeTiaActivity;
    }
}
