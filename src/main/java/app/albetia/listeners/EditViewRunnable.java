/*
 * Recomputes AudioEditView layout values when posted, choosing the work by a mode fixed at
 * construction. Mode 0 derives the track's pixel span and the minimum selection gap in pixels.
 * Every other mode moves the cursor. Both paths end with notifyScrollChanged.
 */
package app.albetia.listeners;

import com.solvalin.accompaniment.ui.audio.cut.AudioEditView;

public final class EditViewRunnable implements Runnable {
    public final AudioEditView view;
    public final int mode;

    public EditViewRunnable(AudioEditView audioEditView, int i) {
        this.mode = i;
        this.view = audioEditView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                int i = view.viewWidth;
                // Runs only once the view has a positive width. Otherwise the values are left
                // unchanged.
                if (i > 0) {
                    AudioEditView audioEditView = view;
                    // The track span is the view width minus one thumb at each end. Width 1000 and
                    // thumb 20 give 960. With minInterval 1000 and totalDuration 60000, minGapPx
                    // is 960 × 1000 / 60000 = 16.
                    audioEditView.pixelScale = ((float) i) - (((float) audioEditView.thumbWidth) * 2.0f);
                    AudioEditView audioEditView2 = view;
                    audioEditView2.minGapPx = (audioEditView2.pixelScale * ((float) audioEditView2.minInterval)) / ((float) audioEditView2.totalDuration);
                    view.notifyScrollChanged();
                    return;
                }
                return;
            default:
                AudioEditView audioEditView3 = view;
                audioEditView3.updateCursorPosition();
                audioEditView3.notifyScrollChanged();
                return;
        }
    }
}
