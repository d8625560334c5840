/*
 * Reacts to a track finishing on the adjust screen. The end of the vocals player resets the play
 * icon, rewinds it and pauses the rotation animation, while the end of the accompaniment only
 * rewinds it. The vocals track thus drives the screen state: once it is done, AdjustClickListener
 * sees it as not playing and starts both players on the next click.
 */
package app.elmelix;

import android.animation.Animator;
import android.media.MediaPlayer;

import com.solvalin.accompaniment.R;
import com.solvalin.accompaniment.ui.audio.AdjustActivity;

/**
 * Mode 0 handles the end of the vocals track; any other mode rewinds the accompaniment track.
 */
public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int mode;
    public final AdjustActivity activity;

    public MediaCompletionListener(AdjustActivity adjustActivity, int i) {
        this.mode = i;
        this.activity = adjustActivity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        switch (this.mode) {
            case 0:
                AdjustActivity adjustActivity = this.activity;
                adjustActivity.getBinding().imPlay.setImageDrawable(adjustActivity.getResources().getDrawable(R.drawable.play_circle_filled));
                MediaPlayer mediaPlayer2 = adjustActivity.vocalsPlayer;
                // Rewinding to 0 makes the next start play from the beginning.
                mediaPlayer2.seekTo(0);
                Animator animator = adjustActivity.rotateAnimator;
                if (animator != null) {
                    animator.pause();
                    return;
                }
                return;
            default:
                AdjustActivity adjustActivity2 = this.activity;
                MediaPlayer mediaPlayer3 = adjustActivity2.accompanimentPlayer;
                // Only rewound; the icon and animation are left to the vocals track's completion.
                mediaPlayer3.seekTo(0);
                return;
        }
    }
}
