/*
 * Checks the daily free-use limit on the format screen by converting a 2-second WAV to mp3 with
 * FormatConversionTest.convertToMp3 and reading the count stored under TIMES_AUDIO_FORMAT through
 * uses. setUp sets the limit to 2 and stores the current time as NOW_TIME. Moving NOW_TIME forward
 * by DAY stands for the next day.
 */
package com.solvalin.accompaniment.ffmpeg;

import android.app.Dialog;

import com.solvalin.accompaniment.host.Fixtures;
import com.solvalin.accompaniment.host.Host;
import com.solvalin.accompaniment.host.Screens;
import com.solvalin.accompaniment.ui.audio.AudioFormatActivity;
import com.solvalin.accompaniment.view.appView.showVipDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import app.media.SpUtils;

import static com.solvalin.accompaniment.ffmpeg.FormatConversionTest.convertToMp3;
import static com.solvalin.accompaniment.ffmpeg.FormatConversionTest.uses;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The daily free-use limit (PrefsStore): counted by each finished run, reset the next day, none for VIP. */
@RunWith(RobolectricTestRunner.class)
public class DailyLimitTest {
    private static final long DAY = 86_400_000L;
    /**
     * The time is fixed once per test, so the next-day value is exactly one DAY later.
     */
    private final long today = System.currentTimeMillis();
    private File wav;

    @Before
    public void setUp() {
        Host.start();
        SpUtils.put("MAX_TIMES", 2);
        SpUtils.put("NOW_TIME", today);
        wav = Fixtures.audio(new File("target/ffmpeg/limit.wav"), 2);
    }

    @After
    public void tearDown() {
        Host.stop();
    }

    private void runs() {
        AudioFormatActivity activity = convertToMp3(wav);
        // A run counts as finished when the screen finishes and the output file exists.
        assertTrue(Screens.waitFor(activity::isFinishing, 60000));
        assertTrue(new File(activity.targetFormat).isFile());
    }

    @Test
    public void guestRunsTwiceThenGetsVipDialogUntilNextDay() {
        runs();
        runs();
        assertEquals(2, uses());

        // The third run, with 2 uses already counted, must show the VIP dialog, set no target
        // path, leave the screen open and keep the count at 2.
        AudioFormatActivity third = convertToMp3(wav);
        Screens.idle(500);
        Dialog vip = ShadowDialog.getLatestDialog();
        assertTrue(vip instanceof showVipDialog);
        assertTrue(vip.isShowing());
        assertEquals("", third.targetFormat);
        assertFalse(third.isFinishing());
        assertEquals(2, uses());

        // A day later the run resets the count, so it reads 1, not 3.
        SpUtils.put("NOW_TIME", today + DAY);
        runs();
        assertEquals(1, uses());
    }

    @Test
    public void vipUserHasNoLimit() {
        // The count is already at the limit, yet with the VIP state the run finishes and none of
        // the shown dialogs is a showVipDialog.
        SpUtils.put("TIMES_AUDIO_FORMAT", 2);
        SpUtils.put("USER_STATES", "USER_STATES_VIP");
        runs();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            assertFalse(d instanceof showVipDialog);
        }
    }
}
