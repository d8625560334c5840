/*
 * Applies seek-bar changes on the adjust screen when the user releases the bar: two bars set a
 * live player volume of progress/100 and store it for the export, and the third seeks both players
 * to the same point.
 */
package app.elmelix;

import android.media.MediaPlayer;
import android.widget.SeekBar;

import com.solvalin.accompaniment.ui.audio.AdjustActivity;

/**
 * Mode 0 sets the accompaniment volume, 1 the vocals volume, any other mode seeks both players.
 */
public final class VolumeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final int mode;
    public final AdjustActivity activity;

    public VolumeSeekListener(AdjustActivity adjustActivity, int i) {
        this.mode = i;
        this.activity = adjustActivity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // Changes are applied only when tracking stops.
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        AdjustActivity adjustActivity = this.activity;
        switch (this.mode) {
            case 0:
                MediaPlayer mediaPlayer = adjustActivity.accompanimentPlayer;
                // Progress is divided by 100 into a gain for both channels; for example, 75 gives
                // 0.75.
                mediaPlayer.setVolume(((float) seekBar.getProgress()) / ((float) 100), ((float) seekBar.getProgress()) / ((float) 100));
                adjustActivity.getBinding().viewVoiceA.setText("伴奏音量：" + seekBar.getProgress());
                // Stored in vocalsVolume, which the export command applies to its first input, the
                // accompaniment file, so the export uses this bar's value for the accompaniment as
                // well.
                adjustActivity.vocalsVolume = ((float) seekBar.getProgress()) / ((float) 100);
                return;
            case 1:
                MediaPlayer mediaPlayer2 = adjustActivity.vocalsPlayer;
                mediaPlayer2.setVolume(((float) seekBar.getProgress()) / ((float) 100), ((float) seekBar.getProgress()) / ((float) 100));
                adjustActivity.getBinding().viewVoiceV.setText("人声音量：" + seekBar.getProgress());
                // Likewise, accompanimentVolume is applied to the export's second input, the
                // vocals file.
                adjustActivity.accompanimentVolume = ((float) seekBar.getProgress()) / ((float) 100);
                return;
            default:
                MediaPlayer mediaPlayer3 = adjustActivity.vocalsPlayer;
                // Progress is used as a position in milliseconds, and both players jump to the
                // same time so they stay in step.
                mediaPlayer3.seekTo(seekBar.getProgress());
                MediaPlayer mediaPlayer4 = adjustActivity.accompanimentPlayer;
                mediaPlayer4.seekTo(seekBar.getProgress());
                return;
        }
    }
}
