/*
 * Connects the top seek bar (action 0) and the bottom seek bar to the shared MediaPlayer in
 * AuditionPlayerHolder. While the user drags, both bars do nothing beyond checking the parameter.
 * On release, each bar sets playAccompaniment for itself, restarts playback through startPlayback
 * and then seeks the player to the bar's progress.
 */
package app.elmelix;

import android.media.MediaPlayer;
import android.widget.SeekBar;

import com.solvalin.accompaniment.ui.audio.AuditionActivity;

import app.media.AuditionPlayerHolder;
import app.payment.KotlinChecks;

public final class AuditionSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    // 0: top seek bar, otherwise bottom seek bar
    public final int action;

    public final AuditionActivity activity;

    public AuditionSeekBarListener(AuditionActivity auditionActivity, int action) {
        this.action = action;
        this.activity = auditionActivity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Both branches only check that seekBar is not null, so the player moves only when the
        // touch is released, not on every change.
        switch (this.action) {
            default: {
                KotlinChecks.checkNotNullParameter(seekBar, "seekBar");
                return;
            }
            case 0: {
                KotlinChecks.checkNotNullParameter(seekBar, "seekBar");
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (this.action) {
            default: {
                KotlinChecks.checkNotNullParameter(seekBar, "seekBar");
                return;
            }
            case 0: {
                KotlinChecks.checkNotNullParameter(seekBar, "seekBar");
            }
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        int action = this.action;
        AuditionActivity auditionActivity = this.activity;
        switch (action) {
            default: {
                KotlinChecks.checkNotNullParameter(seekBar, "seekBar");
                // The flag is cleared before startPlayback, so releasing the bottom bar always
                // gives playback to the flag-false side, even when the top side was playing.
                auditionActivity.playAccompaniment = false;
                auditionActivity.startPlayback();
                // If startPlayback leaves the activity's player null, this check fails before any
                // seek happens.
                KotlinChecks.checkNotNull(auditionActivity.player);
                int progress = seekBar.getProgress();
                MediaPlayer mediaPlayer = AuditionPlayerHolder.mediaPlayer;
                // If the holder has no MediaPlayer, the seek is skipped without any message.
                if (mediaPlayer == null) break;
                // The progress value goes straight to seekTo, which takes milliseconds, so the
                // bar's range must be in milliseconds of the track; for example, progress 30000
                // seeks to 30 seconds.
                mediaPlayer.seekTo(progress);
                break;
            }
            case 0: {
                KotlinChecks.checkNotNullParameter(seekBar, "seekBar");
                // Sets the flag to true before restarting, the mirror of the bottom bar, then
                // seeks the same way.
                auditionActivity.playAccompaniment = true;
                auditionActivity.startPlayback();
                KotlinChecks.checkNotNull(auditionActivity.player);
                int progress = seekBar.getProgress();
                MediaPlayer mediaPlayer = AuditionPlayerHolder.mediaPlayer;
                if (mediaPlayer == null) break;
                mediaPlayer.seekTo(progress);
            }
        }
    }
}
