/*
 * Maps the checked radio button of a format group to an audio format on one of three screens,
 * chosen by the screen value. Screen 0 stores a bare format name in
 * AudioFormatActivity.audioFormat and echoes it in the binding's label. Screen 1 stores a dotted
 * extension in AlbeTiaActivity.outputExtension. Any other value stores a bare name in
 * VideoExtractAudioActivity.audioFormat. The activity is cast to the concrete type for the chosen
 * screen, so a screen value that does not match the activity throws ClassCastException.
 */
package app.elmelix;

import android.widget.RadioGroup;

import com.solvalin.accompaniment.R;
import com.solvalin.accompaniment.base.BaseBindingActivity;
import com.solvalin.accompaniment.ui.audio.AudioFormatActivity;
import com.solvalin.accompaniment.ui.audio.cut.AlbeTiaActivity;
import com.solvalin.accompaniment.ui.video.VideoExtractAudioActivity;

import app.payment.KotlinChecks;

public final class FormatCheckListener implements RadioGroup.OnCheckedChangeListener {
    // 0: AudioFormatActivity, 1: AlbeTiaActivity, otherwise VideoExtractAudioActivity
    public final int screen;

    /**
     * Typed as BaseBindingActivity so that one listener class serves all three screens; the actual
     * instance must match the screen value.
     */
    public final BaseBindingActivity activity;

    public FormatCheckListener(BaseBindingActivity baseBindingActivity, int screen) {
        this.screen = screen;
        this.activity = baseBindingActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        String format;
        int screenType = this.screen;
        String flacFormat = "flac";
        String mp3Format = "mp3";
        BaseBindingActivity target = this.activity;
        switch (screenType) {
            default: {
                VideoExtractAudioActivity videoExtractAudioActivity = (VideoExtractAudioActivity) target;
                KotlinChecks.checkNotNullParameter(videoExtractAudioActivity, "this$0");
                // The video screen uses ids without the Format_ prefix, and any id outside the
                // five known ones falls back to mp3. For example, an id that matches none of the
                // five yields "mp3".
                if (checkedId != R.id.mp3) {
                    format = checkedId == R.id.aac ? "aac" : (checkedId == R.id.m4a ? "m4a" : (checkedId == R.id.wav ? "wav" : (checkedId == R.id.flac ? flacFormat : mp3Format)));
                } else {
                    format = mp3Format;
                }
                videoExtractAudioActivity.audioFormat = format;
                return;
            }
            case 1: {
                AlbeTiaActivity albeTiaActivity = (AlbeTiaActivity) target;
                KotlinChecks.checkNotNullParameter(albeTiaActivity, "this$0");
                // On this screen an unknown id leaves the previous extension unchanged, unlike the
                // video screen's mp3 fallback.
                if (checkedId == R.id.Format_mp3) {
                    albeTiaActivity.outputExtension = ".mp3";
                } else if (checkedId == R.id.Format_aac) {
                    albeTiaActivity.outputExtension = ".aac";
                } else if (checkedId == R.id.Format_m4a) {
                    albeTiaActivity.outputExtension = ".m4a";
                } else if (checkedId == R.id.Format_wav) {
                    albeTiaActivity.outputExtension = ".wav";
                } else if (checkedId == R.id.Format_flac) {
                    albeTiaActivity.outputExtension = ".flac";
                }
                return;
            }
            case 0: {
                AudioFormatActivity audioFormatActivity = (AudioFormatActivity)target;
                KotlinChecks.checkNotNullParameter(audioFormatActivity, "this$0");
                if (checkedId == R.id.Format_mp3) {
                    audioFormatActivity.audioFormat = "mp3";
                } else if (checkedId == R.id.Format_aac) {
                    audioFormatActivity.audioFormat = "aac";
                } else if (checkedId == R.id.Format_m4a) {
                    audioFormatActivity.audioFormat = "m4a";
                } else if (checkedId == R.id.Format_wav) {
                    audioFormatActivity.audioFormat = "wav";
                } else if (checkedId == R.id.Format_flac) {
                    audioFormatActivity.audioFormat = flacFormat;
                }
                // The label is refreshed even when no id matched, in which case it shows the
                // previous, unchanged format.
                audioFormatActivity.getBinding().audioFormat.setText(audioFormatActivity.audioFormat);
                return;
            }
        }
    }
}
