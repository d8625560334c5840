package callbacks;

import android.media.MediaPlayer;
import android.widget.SeekBar;

import com.solvalin.accompaniment.ui.AudioPlayActivity;

/** The audio play screen's seek bar (kind 0): a drag moves playback to the released position. */
public final class ActivityHolder implements SeekBar.OnSeekBarChangeListener {
    public final int kind;
    public final AudioPlayActivity activity;

    public ActivityHolder(AudioPlayActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        MediaPlayer player = activity.player;
        if (player != null) {
            player.seekTo(seekBar.getProgress());
        }
    }
}
