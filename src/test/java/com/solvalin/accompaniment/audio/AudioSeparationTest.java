/*
 * Runs the accompaniment screen and the adjust screen on recordings picked through
 * AudioSteps.pick, waits for the separated tracks, and checks the saved files by channel count,
 * duration and the loudness of their centre. Extraction goes on to AuditionActivity, where each
 * track plays through the static AuditionPlayerHolder player before saving. Adjust plays both
 * tracks together and saves one mix for each pair of volume taps. The daily-limit test expects
 * showVipDialog and no request. The last test checks that destroying the adjust screen deletes the
 * tracks it downloaded.
 */
package com.solvalin.accompaniment.audio;

import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.solvalin.accompaniment.R;
import com.solvalin.accompaniment.host.Fixtures;
import com.solvalin.accompaniment.host.Host;
import com.solvalin.accompaniment.host.Screens;
import com.solvalin.accompaniment.ui.AudioPlayActivity;
import com.solvalin.accompaniment.ui.audio.AdjustActivity;
import com.solvalin.accompaniment.ui.audio.AudioAccompanyActivity;
import com.solvalin.accompaniment.ui.audio.AuditionActivity;
import com.solvalin.accompaniment.view.appView.showVipDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import app.media.AuditionPlayerHolder;
import app.media.SpUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Tools 1 and 10: accompaniment extraction and the vocals/accompaniment adjust, both on the separation backend. */
@RunWith(RobolectricTestRunner.class)
public class AudioSeparationTest {
    @Before
    public void setUp() {
        Host.start();
        // A new process: the audition player shared through a static starts empty.
        AuditionPlayerHolder.mediaPlayer = null;
    }

    @After
    public void tearDown() {
        Host.stop();
    }

    @Test
    public void extractionDownloadsAndPlaysBothTracksAndSavesThem() {
        AudioAccompanyActivity screen = AudioSteps.pick("INTENT_AUDIO_ACCOMPANY", "song.wav", 4);
        screen.findViewById(R.id.btSave).performClick();
        Intent next = AudioSteps.next(screen, 60000);
        assertEquals(AuditionActivity.class.getName(), next.getComponent().getClassName());
        // The audition screen is built from the intent that the extraction screen started.
        AuditionActivity audition = Robolectric.buildActivity(AuditionActivity.class, next).setup().get();

        // The top button plays the accompaniment and the bottom one the vocals, as
        // playAccompaniment shows after each.
        play(audition, R.id.viewTopPlay, R.id.viewTopEndTime);
        assertTrue(audition.playAccompaniment);
        play(audition, R.id.viewBottomPlay, R.id.viewBottomEndTime);
        assertFalse(audition.playAccompaniment);

        audition.findViewById(R.id.viewSave).performClick();
        assertEquals(AudioPlayActivity.class.getName(), AudioSteps.next(audition, 60000).getComponent().getClassName());
        // Three recordings over 3.5 s: the 4 s input plus the two saved tracks.
        assertEquals(3, savedRecordings());
        File input = new File(screen.audioInfo.getPath());
        File vocals = new File(audition.vocalsOutputPath);
        File accompaniment = new File(audition.accompanimentOutputPath);
        // The input is stereo and the vocals come out mono.
        assertEquals("2", Fixtures.probe(input, "stream=channels"));
        assertEquals("1", Fixtures.probe(vocals, "stream=channels"));
        // The centred voice is gone from the accompaniment.
        assertTrue(AudioSteps.centre(accompaniment) < AudioSteps.centre(input) - 30);
    }

    @Test
    public void adjustSavesTheMixAtTheChosenVolumes() {
        AdjustActivity screen = AudioSteps.pick("INTENT_AUDIO_ADJUST", "mix.wav", 4);
        // Both players must exist (up to 60 s for the separation), then half a second is allowed
        // to settle before anything is read.
        assertTrue(Screens.waitFor(() -> screen.vocalsPlayer != null && screen.accompanimentPlayer != null, 60000));
        Screens.idle(500);
        // The seek bar's maximum is the track length in ms: 4000 for the 4 s input, within 100.
        assertEquals(4000, ((SeekBar) screen.findViewById(R.id.seekBar)).getMax(), 100);
        screen.findViewById(R.id.im_play).performClick();
        assertTrue(screen.vocalsPlayer.isPlaying() && screen.accompanimentPlayer.isPlaying());

        // Taps at 0 and at full width set the vocals off and the accompaniment full; the second
        // save reverses them. The voice-off mix must then be over 30 dB quieter in its centre.
        File voiceOff = save(screen, 0, 1);
        assertEquals("人声音量：0", ((TextView) screen.findViewById(R.id.viewVoiceV)).getText().toString());
        File voiceOnly = save(screen, 1, 0);
        assertEquals(4.0, Double.parseDouble(Fixtures.probe(voiceOff, "format=duration")), 0.2);
        assertTrue(AudioSteps.centre(voiceOff) < AudioSteps.centre(voiceOnly) - 30);
    }

    @Test
    public void extractionAtTheDailyLimitShowsTheVipDialogInstead() {
        // A count of 2 stored for extraction puts the save tap at the limit.
        SpUtils.INSTANCE.put("TIMES_AUDIO_ACCOMPANY", 2);
        AudioAccompanyActivity screen = AudioSteps.pick("INTENT_AUDIO_ACCOMPANY", "late.wav", 4);
        screen.findViewById(R.id.btSave).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof showVipDialog && ShadowDialog.getLatestDialog().isShowing());
        Screens.waitFor(() -> false, 2000); // time for a request that must not start
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    private static void play(AuditionActivity audition, int button, int endTime) {
        audition.findViewById(button).performClick();
        // Waits for the shared player to play, then one second so the end-time label shows the 4 s
        // length as 00:04.
        assertTrue(Screens.waitFor(() -> AuditionPlayerHolder.mediaPlayer.isPlaying(), 20000));
        Screens.idle(1000);
        assertEquals("00:04", ((TextView) audition.findViewById(endTime)).getText().toString());
    }

    private static File save(AdjustActivity screen, float vocals, float accompaniment) {
        AudioSteps.tap(screen.findViewById(R.id.viewVSeek), vocals);
        AudioSteps.tap(screen.findViewById(R.id.viewASeek), accompaniment);
        screen.findViewById(R.id.btSave).performClick();
        assertEquals(AudioPlayActivity.class.getName(), AudioSteps.next(screen, 60000).getComponent().getClassName());
        // outputName is read only after the next screen has started, so it holds the saved file.
        return new File(screen.outputName);
    }

    /** Audio rows of MediaStore whose file holds a recording (the scan reads its duration). */
    private static int savedRecordings() {
        try (Cursor rows = RuntimeEnvironment.getApplication().getContentResolver().query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, new String[]{"_id"}, "duration > 3500", null, null)) {
            return rows.getCount();
        }
    }

    @Test
    public void adjustScreenLeftRemovesTheTracksItDownloaded() {
        AdjustActivity screen = AudioSteps.pick("INTENT_AUDIO_ADJUST", "left.wav", 4);
        // The players may be built before the downloads have written anything.
        assertTrue(Screens.waitFor(() -> screen.vocalsPlayer != null && screen.accompanimentPlayer != null
                && new File(screen.vocalsOutputPath).length() > 0
                && new File(screen.accompanimentOutputPath).length() > 0, 60000));
        File vocals = new File(screen.vocalsOutputPath);
        File accompaniment = new File(screen.accompanimentOutputPath);
        // The user leaves the screen: the system pauses, stops and destroys it.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(screen);
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(screen);
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(screen);
        // Destroying the screen must have deleted both downloaded tracks.
        assertFalse(vocals.exists());
        assertFalse(accompaniment.exists());
    }
}
