/*
 * Maps the speed and volume seek bars onto the activity's playback settings, with the mode fixed
 * at construction. Each change updates the matching label and calls startPlayback so the new value
 * takes effect. Touch start and stop are not handled.
 */
package app.albetia.listeners;

import android.widget.SeekBar;

import com.solvalin.accompaniment.ui.audio.cut.AlbeTiaActivity;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final AlbeTiaActivity activity;
    public final int mode;

    public SeekBarListener(AlbeTiaActivity albeTiaActivity, int i) {
        this.mode = i;
        this.activity = albeTiaActivity;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (this.mode) {
            case 0:
                // Progress is offset by 50 and divided by 100, so progress 0 gives 0.5x and
                // progress 50 gives 1.0x.
                float f = ((float) (seekBar.getProgress() + 50)) / 100;
                DecimalFormat decimalFormat = new DecimalFormat("#.##");
                // Flooring to two decimals keeps the stored speed from being rounded above the
                // slider value, and parsing the formatted text stores exactly what is shown.
                decimalFormat.setRoundingMode(RoundingMode.FLOOR);
                String format = decimalFormat.format(Float.valueOf(f));
                activity.playbackSpeed = Float.parseFloat(format);
                String format2 = decimalFormat.format(Float.valueOf(f));
                Float.parseFloat(format2);
                activity.getBinding().tvVoiceStep.setText("速度：" + activity.playbackSpeed + "x");
                activity.startPlayback();
                return;
            default:
                // Volume is the slider progress as a fraction, so 75 gives 0.75, while the label
                // shows the raw progress value as a percent.
                activity.playbackVolume = ((float) seekBar.getProgress()) / 100.0f;
                activity.getBinding().tvVoiceVolume.setText("音量：" + progress + '%');
                activity.startPlayback();
                return;
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
