package app.ui.callback;

import android.media.MediaPlayer;
import android.widget.SeekBar;

import com.solvalin.accompaniment.ui.AudioPlayActivity;
import com.solvalin.accompaniment.ui.audio.AudioAccompanyActivity;
import com.solvalin.accompaniment.ui.audio.AudioFormatActivity;

/**
 * The seek bars of the play (kind 0), accompaniment (kind 1) and format (kind 2) screens: releasing the bar moves
 * the screen's player to that position, in milliseconds like the bar's max.
 */
public final class SeekToListener implements SeekBar.OnSeekBarChangeListener {
    public final Object target;
    public final int kind;

    public SeekToListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        MediaPlayer player;
        switch (kind) {
            case 0:
                player = ((AudioPlayActivity) target).player;
                break;
            case 1:
                player = ((AudioAccompanyActivity) target).mediaPlayer;
                break;
            default:
                player = ((AudioFormatActivity) target).mediaPlayer;
                break;
        }
        if (player != null) {
            player.seekTo(seekBar.getProgress());
        }
    }
}
