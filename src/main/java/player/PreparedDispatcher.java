package player;

import android.media.MediaPlayer;

import com.solvalin.accompaniment.R;
import com.solvalin.accompaniment.databinding.ActivityAuditionBinding;
import com.solvalin.accompaniment.ui.audio.AuditionActivity;

/**
 * Merged prepared listeners; kind fixes the type of target. Kind 1: a track of the audition screen
 * is ready and playing, so "音频准备中..." goes and the playing row's button shows pause, the other's play.
 */
public final class PreparedDispatcher implements MediaPlayer.OnPreparedListener {
    public final Object target;
    public final int kind;

    public PreparedDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        switch (kind) {
            default: {
                AuditionActivity activity = (AuditionActivity) target;
                activity.hideLoadingDialog();
                ActivityAuditionBinding binding = (ActivityAuditionBinding) activity.getBinding();
                boolean top = activity.playAccompaniment;
                binding.viewTopPlay.setImageResource(top ? R.drawable.pause_circle : R.drawable.play_circle_filled);
                binding.viewBottomPlay.setImageResource(top ? R.drawable.play_circle_filled : R.drawable.pause_circle);
                return;
            }
        }
    }
}
