/*
 * Checks the gates in front of the video tools. Each test makes a 3-second video under DCIM, opens
 * tool screens with VideoToolsTest.open and taps their buttons. It then checks the latest dialog,
 * the next started screen and the MediaStore tables. A blocked tool must show its dialog, start no
 * screen and add no rows; a failing tool must show a HintDialog and open no player.
 */
package com.solvalin.accompaniment.video;

import android.app.Activity;
import android.app.Dialog;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.TextView;

import com.solvalin.accompaniment.R;
import com.solvalin.accompaniment.host.Fixtures;
import com.solvalin.accompaniment.host.Host;
import com.solvalin.accompaniment.host.Screens;
import com.solvalin.accompaniment.ui.person.PayActivity;
import com.solvalin.accompaniment.ui.video.VideoAccompanyAudioActivity;
import com.solvalin.accompaniment.ui.video.VideoAddAudioActivity;
import com.solvalin.accompaniment.ui.video.VideoClearAudioActivity;
import com.solvalin.accompaniment.ui.video.VideoClearBenActivity;
import com.solvalin.accompaniment.ui.video.VideoClearRenActivity;
import com.solvalin.accompaniment.ui.video.VideoExtractAudioActivity;
import com.solvalin.accompaniment.view.appView.showVipDialog;
import com.solvalin.accompaniment.view.commonView.HintDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import app.media.SpUtils;

import static com.solvalin.accompaniment.video.VideoToolsTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the video tools rest on: the daily limit, the VIP-only choices, and their failure paths. */
@RunWith(RobolectricTestRunner.class)
public class VideoGatesTest {
    File video;

    @Before
    public void setUp() {
        Host.start();
        video = Fixtures.video(new File(Environment.getExternalStorageDirectory(), "DCIM/in.mp4"), 3);
    }

    @After
    public void tearDown() {
        Host.stop();
    }

    /**
     * Counts the rows a query on the table returns; try-with-resources closes the cursor.
     */
    static int rows(Activity a, Uri table) {
        try (Cursor c = a.getContentResolver().query(table, null, null, null, null)) {
            return c.getCount();
        }
    }

    static void assertVipDialogOnly(Activity a) {
        // The 500 ms idle lets any work the tap posted run before checking that it produced
        // nothing.
        Screens.idle(500);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof showVipDialog && d.isShowing());
        assertNull(shadowOf(a).peekNextStartedActivity());
        // The audio and video tables together must stay empty, so no result file was registered.
        assertEquals(0, rows(a, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI) + rows(a, MediaStore.Video.Media.EXTERNAL_CONTENT_URI));
    }

    @Test
    public void atTheDailyLimitEachToolShowsTheVipDialogAndMakesNothing() {
        // Each counter equals MAX_TIMES (2), so every tool's daily allowance is used up.
        SpUtils.put("MAX_TIMES", 2);
        for (String key : new String[]{"TIMES_AUDIO_EXTRACT", "TIMES_CLEAR_AUDIO", "TIMES_CLEAR_REN", "TIMES_AUDIO_ADD"}) {
            SpUtils.put(key, 2);
        }
        VideoExtractAudioActivity extract = open(VideoExtractAudioActivity.class, video);
        extract.getBinding().tvVideoAudio.performClick();
        assertVipDialogOnly(extract);
        VideoClearAudioActivity mute = open(VideoClearAudioActivity.class, video);
        mute.getBinding().tvVideoAudio.performClick();
        assertVipDialogOnly(mute);
        VideoClearRenActivity vocals = open(VideoClearRenActivity.class, video);
        vocals.getBinding().tvVideoAudio.performClick();
        assertVipDialogOnly(vocals);
        VideoAddAudioActivity replace = open(VideoAddAudioActivity.class, video);
        // The replace-audio screen is gated on its save button rather than on tvVideoAudio.
        replace.getBinding().saveVideoAddAuido.performClick();
        assertVipDialogOnly(replace);
    }

    @Test
    public void guestsAreSentToThePurchaseScreenForVipChoices() {
        VideoAccompanyAudioActivity accompany = open(VideoAccompanyAudioActivity.class, video);
        accompany.getBinding().tvVideoAudio.performClick();
        VideoClearBenActivity background = open(VideoClearBenActivity.class, video);
        background.getBinding().tvVideoAudio.performClick();
        VideoAddAudioActivity replace = open(VideoAddAudioActivity.class, video);
        replace.getBinding().imAddAudio.performClick();
        VideoClearAudioActivity mute = open(VideoClearAudioActivity.class, video);
        mute.getBinding().viewVoice.performClick();
        // Each of the four guest taps must have started PayActivity instead of the tool's work.
        for (Activity a : new Activity[]{accompany, background, replace, mute}) {
            assertEquals(PayActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
        // Two seconds of idling give any processing time to start; the mute screen must have saved
        // nothing and still be set to clear the sound.
        Screens.idle(2000);
        assertEquals(0, rows(mute, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI));
        assertTrue(mute.getShouldClear());

        // A VIP's tap on the voice toggle switches the preview's sound instead.
        SpUtils.put("USER_STATES", "USER_STATES_VIP");
        mute.getBinding().viewVoice.performClick();
        assertFalse(mute.getShouldClear());
        assertNull(shadowOf(mute).peekNextStartedActivity());
    }

    static String hint(Activity a) {
        // Waits up to 120 s for a HintDialog that is showing, checks that no screen opened, and
        // returns the dialog's message.
        assertTrue(Screens.waitFor(() -> ShadowDialog.getLatestDialog() instanceof HintDialog
                && ShadowDialog.getLatestDialog().isShowing(), 120000));
        assertNull(shadowOf(a).peekNextStartedActivity());
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.viewMsg)).getText().toString();
    }

    @Test
    public void serverDownShowsTheErrorHint() {
        // Stopping the host before the screen opens makes the vocal-removal request fail.
        Host.stop();
        VideoClearRenActivity a = open(VideoClearRenActivity.class, video);
        a.getBinding().tvVideoAudio.performClick();
        assertTrue(hint(a).contains("******"));
    }

    @Test
    public void aVideoFfmpegRejectsShowsTheFailureHint() throws Exception {
        File bad = new File(video.getParentFile(), "bad.mp4");
        // A text file named .mp4 makes the mute tool's processing fail.
        Files.write(bad.toPath(), "not a video".getBytes());
        VideoClearAudioActivity a = open(VideoClearAudioActivity.class, bad);
        a.getBinding().tvVideoAudio.performClick();
        assertEquals("操作失败,请稍后重试！", hint(a));
    }
}
