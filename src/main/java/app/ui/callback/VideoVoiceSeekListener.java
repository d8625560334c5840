/*
 * Keeps a volume dialog's video level (mode 0) or audio level (other modes) in step with a seek
 * bar and shows the new value as text.
 */
package app.ui.callback;

import android.widget.SeekBar;

import com.solvalin.accompaniment.view.appView.VideoVoiceDialog;

public final class VideoVoiceSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final int mode;
    public final VideoVoiceDialog dialog;

    public VideoVoiceSeekListener(VideoVoiceDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (mode) {
            case 0:
                // Progress is divided by 100 in float arithmetic, so a progress of 45 stores 0.45f
                // and the label shows "0.45".
                dialog.videoVolume = (float) progress / 100;
                dialog.getBinding().videoText.setText(String.valueOf(dialog.videoVolume));
                return;
            default:
                dialog.audioVolume = (float) progress / 100;
                dialog.getBinding().audioText.setText(String.valueOf(dialog.audioVolume));
                return;
        }
    }

    /**
     * Touch start and stop are ignored, because the value already updates on every change, whether
     * or not the user made it.
     */
    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
