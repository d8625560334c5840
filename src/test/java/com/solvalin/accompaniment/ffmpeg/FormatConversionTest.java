/*
 * Runs the format screen's mp3 conversion end to end and checks the output file, the loading
 * dialog's progress text, the stored use count and the player screen started with the output path.
 * convertToMp3 and uses are shared with DailyLimitTest. A file holding only text makes the command
 * fail, which must end in the failure hint, with the screen left open and no use counted.
 */
package com.solvalin.accompaniment.ffmpeg;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.solvalin.accompaniment.R;
import com.solvalin.accompaniment.base.MediaInfo;
import com.solvalin.accompaniment.host.Fixtures;
import com.solvalin.accompaniment.host.Host;
import com.solvalin.accompaniment.host.Screens;
import com.solvalin.accompaniment.ui.AudioPlayActivity;
import com.solvalin.accompaniment.ui.audio.AudioFormatActivity;
import com.solvalin.accompaniment.view.commonView.HintDialog;
import com.solvalin.accompaniment.view.commonView.LoadingDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.media.SpUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The format screen's job through RxFFmpegInvoke, CommandBuilder.convertFormat, FFmpegSubscriber and OperationHandler. */
@RunWith(RobolectricTestRunner.class)
public class FormatConversionTest {
    @Before
    public void setUp() {
        Host.start();
    }

    @After
    public void tearDown() {
        Host.stop();
    }

    /** Opens the format screen on the file, picks mp3 and taps save, as a user does. */
    static AudioFormatActivity convertToMp3(File file) {
        // The screen reads its input from this MediaInfo under INTENT_AUDIO_PATH; the duration is
        // given as 5000 ms and the date as 0.
        MediaInfo info = new MediaInfo(1L, file.getPath(), 0L, file.length(), 5000L, file.getName(), false, false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioFormatActivity.class).putExtra("INTENT_AUDIO_PATH", info);
        AudioFormatActivity activity = Robolectric.buildActivity(AudioFormatActivity.class, intent).setup().get();
        // mp3 is picked before the save tap, so the command is built for mp3.
        activity.findViewById(R.id.Format_mp3).performClick();
        activity.findViewById(R.id.btSave).performClick();
        return activity;
    }

    static int uses() {
        // The count defaults to 0 before any run and is cast through Number, so it is read as an
        // int whatever boxed integer comes back.
        return ((Number) SpUtils.get(0, "TIMES_AUDIO_FORMAT")).intValue();
    }

    @Test
    public void wavBecomesMp3OfItsDurationWithProgressShown() {
        File wav = Fixtures.audio(new File("target/ffmpeg/rec.wav"), 5);
        AudioFormatActivity activity = convertToMp3(wav);
        // Finishing marks success; up to 60 s is allowed.
        assertTrue(Screens.waitFor(activity::isFinishing, 60000));

        File out = new File(activity.targetFormat);
        assertTrue(out.isFile());
        assertEquals("mp3", Fixtures.probe(out, "format=format_name"));
        // The mp3 keeps the 5 s length within 0.3 s.
        assertEquals(5.0, Double.parseDouble(Fixtures.probe(out, "format=duration")), 0.3);
        // the dialog opened at 1%; ffmpeg's progress replaced that before the finish closed it
        String shown = "";
        // The text of the last LoadingDialog is kept, and every loading dialog must be closed by
        // now.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof LoadingDialog) {
                shown = ((LoadingDialog) d).getBinding().viewMsg.getText().toString();
                assertFalse(d.isShowing());
            }
        }
        // The text must end in a percentage of at least 2 after a non-digit, for example "45%".
        // Both "5%" and "10%" match, but the opening "1%" does not.
        assertTrue(shown, shown.matches(".*\\D([2-9]|\\d\\d+)%"));
        assertEquals(1, uses());
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(AudioPlayActivity.class.getName(), player.getComponent().getClassName());
        // The player receives the output path under INTENT_KER.
        assertEquals(activity.targetFormat, player.getStringExtra("INTENT_KER"));
    }

    @Test
    public void rejectedCommandShowsFailureHintAndCountsNoUse() throws IOException {
        File bad = new File("target/ffmpeg/bad.wav");
        bad.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(bad)) {
            // Plain text under a .wav name, so the command fails on it.
            out.write("not a recording".getBytes());
        }
        AudioFormatActivity activity = convertToMp3(bad);
        // Up to 30 s for the failure to show as a HintDialog.
        assertTrue(Screens.waitFor(() -> ShadowDialog.getLatestDialog() instanceof HintDialog, 30000));

        Dialog hint = ShadowDialog.getLatestDialog();
        assertTrue(hint.isShowing());
        assertEquals("操作失败,请稍后重试！", ((TextView) hint.findViewById(R.id.viewMsg)).getText().toString());
        assertFalse(activity.isFinishing());
        // A failed run counts no use.
        assertEquals(0, uses());
    }
}
