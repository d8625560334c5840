/*
 * Runs each video tool end to end. open starts the screen with the video's MediaInfo, a tap runs
 * the tool, and next waits for the player or audition screen the tool opens. The output path is
 * read from that started intent. Outputs are checked through Fixtures.probe and through level,
 * which runs ffmpeg directly, so an ffmpeg binary must be on the PATH. Picture streams are
 * compared through picture, and voice against music through level's centre and side mixes. vip()
 * must run before opening a screen whose choice is VIP-only.
 */
package com.solvalin.accompaniment.video;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.os.Environment;
import android.provider.MediaStore;

import com.solvalin.accompaniment.base.MediaInfo;
import com.solvalin.accompaniment.host.Fixtures;
import com.solvalin.accompaniment.host.Host;
import com.solvalin.accompaniment.host.Screens;
import com.solvalin.accompaniment.ui.AudioPlayActivity;
import com.solvalin.accompaniment.ui.audio.AuditionActivity;
import com.solvalin.accompaniment.ui.list.AudioListActivity;
import com.solvalin.accompaniment.ui.video.VideoAccompanyAudioActivity;
import com.solvalin.accompaniment.ui.video.VideoAddAudioActivity;
import com.solvalin.accompaniment.ui.video.VideoClearAudioActivity;
import com.solvalin.accompaniment.ui.video.VideoClearBenActivity;
import com.solvalin.accompaniment.ui.video.VideoClearRenActivity;
import com.solvalin.accompaniment.ui.video.VideoExtractAudioActivity;
import com.solvalin.accompaniment.ui.video.VideoPlayActivity;
import com.solvalin.accompaniment.view.appView.VideoVoiceDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.media.MediaUtils;
import app.media.SpUtils;
import files.FileUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The six video tools, each run on a 4-second video made for the run (moving picture, a centred
 * voice over wide music), from the screen's own button to the player opened on the saved result.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoToolsTest {
    /**
     * Remade in each setUp as a 4-second video at DCIM/in.mp4.
     */
    static File video;

    @Before
    public void setUp() {
        Host.start();
        video = Fixtures.video(new File(Environment.getExternalStorageDirectory(), "DCIM/in.mp4"), 4);
    }

    @After
    public void tearDown() {
        Host.stop();
    }

    /** Opens a tool screen as VideoListActivity does, with the video's MediaInfo. */
    static <T extends Activity> T open(Class<T> type, File file) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        // MediaInfo carries the file's path, its length, a duration value of 4000 and its name.
        intent.putExtra("INTENT_VIDEO_PATH", new MediaInfo(1, file.getPath(), 0, file.length(), 4000, file.getName(), false, false));
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits for the screen to open its next one (the player on the result) and returns that intent. */
    static Intent next(Activity a, Class<?> expected) {
        // Peeks without consuming, so the caller or Screens.follow can still take the intent; the
        // 180 s limit leaves room for the media processing.
        assertTrue("no screen opened", Screens.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null, 180000));
        Intent intent = shadowOf(a).peekNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static double seconds(File f) {
        return Double.parseDouble(Fixtures.probe(f, "format=duration"));
    }

    /** The picture's stream entries (codec, type, frame count): the first lines of a stream probe. */
    static String picture(File f) {
        // Splitting at "\naac" keeps the lines before the first aac stream, so the comparison
        // covers the picture and leaves out the audio. Output with no aac stream is kept whole.
        return Fixtures.probe(f, "stream=codec_name,codec_type,nb_frames").split("\naac")[0];
    }

    /** Mean volume (dB) of the mono mix "c0+c1" (the centre: voice) or "c0-c1" (the sides: wide music). */
    static double level(File f, String mix) {
        // pan folds the stereo pair into one channel. With the voice equal in both channels and
        // the music wide, "c0+c1" keeps the voice and "c0-c1" cancels it, leaving the sides.
        // volumedetect writes mean_volume to ffmpeg's stderr, which is merged into stdout here.
        try {
            Process p = new ProcessBuilder("ffmpeg", "-hide_banner", "-i", f.getPath(), "-af",
                    "aformat=channel_layouts=stereo,pan=mono|c0=" + mix + ",volumedetect", "-f", "null", "-")
                    .redirectErrorStream(true).start();
            Matcher m = Pattern.compile("mean_volume: (-?[0-9.]+)").matcher(new String(p.getInputStream().readAllBytes()));
            // When there is no mean_volume line, for instance with no audio stream, the result is
            // -200 dB, below every threshold the tests use.
            return m.find() ? Double.parseDouble(m.group(1)) : -200;
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static void vip() {
        SpUtils.put("USER_STATES", "USER_STATES_VIP");
    }

    @Test
    public void extractAudioHasTheVideosDuration() {
        VideoExtractAudioActivity a = open(VideoExtractAudioActivity.class, video);
        // Choosing WAV makes the output 16-bit PCM, checked as pcm_s16le.
        a.getBinding().wav.performClick();
        a.getBinding().tvVideoAudio.performClick();
        File out = new File(next(a, AudioPlayActivity.class).getStringExtra("INTENT_KER"));
        assertEquals("pcm_s16le", Fixtures.probe(out, "stream=codec_name"));
        // The output must last as long as the source, within 0.2 s.
        assertEquals(seconds(video), seconds(out), 0.2);
    }

    @Test
    public void muteKeepsThePictureWithoutAudio() {
        VideoClearAudioActivity a = open(VideoClearAudioActivity.class, video);
        a.getBinding().tvVideoAudio.performClick();
        File out = new File(next(a, VideoPlayActivity.class).getStringExtra("INTENT_VIDEO_PATH"));
        assertEquals("video", Fixtures.probe(out, "stream=codec_type"));
        // Equal picture entries, frame count included, show the video stream kept its codec and
        // frame count.
        assertEquals(picture(video), picture(out));
    }

    @Test
    public void removeVocalsDropsTheCentredVoice() {
        VideoClearRenActivity a = open(VideoClearRenActivity.class, video);
        a.getBinding().tvVideoAudio.performClick();
        File out = new File(next(a, VideoPlayActivity.class).getStringExtra("INTENT_VIDEO_PATH"));
        assertEquals(picture(video), picture(out));
        // The centre must fall by more than 30 dB, e.g. from -20 dB to below -50 dB, while the
        // sides stay above -30 dB.
        assertTrue(level(out, "c0+c1") < level(video, "c0+c1") - 30);
        assertTrue(level(out, "c0-c1") > -30);
    }

    @Test
    public void removeBackgroundKeepsOnlyTheVoice() {
        vip();
        VideoClearBenActivity a = open(VideoClearBenActivity.class, video);
        a.getBinding().tvVideoAudio.performClick();
        File out = new File(next(a, VideoPlayActivity.class).getStringExtra("INTENT_VIDEO_PATH"));
        assertEquals(picture(video), picture(out));
        // The mirror of vocal removal: the sides fall by more than 30 dB and the centre stays
        // above -30 dB.
        assertTrue(level(out, "c0-c1") < level(video, "c0-c1") - 30);
        assertTrue(level(out, "c0+c1") > -30);
    }

    @Test
    public void accompanimentIsSavedAsAnAudioWork() {
        vip();
        VideoAccompanyAudioActivity a = open(VideoAccompanyAudioActivity.class, video);
        a.getBinding().tvVideoAudio.performClick();
        // The tool first opens AuditionActivity; Screens.follow starts it, and saving there opens
        // the audio player.
        next(a, AuditionActivity.class);
        AuditionActivity audition = Screens.follow(a);
        audition.getBinding().viewTopSave.performClick();
        next(audition, AudioPlayActivity.class);
        File saved = new File(audition.accompanimentOutputPath);
        assertEquals(seconds(video), seconds(saved), 0.2);
        // A centre below -60 dB means the voice is gone from the saved accompaniment.
        assertTrue(level(saved, "c0+c1") < -60);
        // The saved file must appear exactly once in the audio table, matched on its _data path.
        try (Cursor c = a.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, "_data=?",
                new String[]{saved.getPath()}, null)) {
            assertEquals(1, c.getCount());
        }
    }

    /** Opens the audio list from the replace-audio screen and taps its first row. */
    private static AudioListActivity pickFirstAudio(VideoAddAudioActivity a) {
        a.getBinding().imAddAudio.performClick();
        AudioListActivity list = Screens.follow(a);
        // Waits until the list has data and its first row is bound, because the holder is null
        // before layout.
        assertTrue(Screens.waitFor(() -> !list.getAdapter().getData().isEmpty()
                && list.getBinding().viewList.findViewHolderForAdapterPosition(0) != null, 30000));
        list.getBinding().viewList.findViewHolderForAdapterPosition(0).itemView.performClick();
        return list;
    }

    @Test
    public void replaceAudioCarriesThePickedAudio() {
        vip();
        // insertAudioFile registers an mp3 entry and FileUtil.getPath resolves its file path;
        // Fixtures.audio then writes 2 seconds of audio there, so the list offers it.
        File picked = new File(FileUtil.getPath(RuntimeEnvironment.getApplication(),
                MediaUtils.insertAudioFile(RuntimeEnvironment.getApplication(), ".mp3", "pick")));
        Fixtures.audio(picked, 2);
        VideoAddAudioActivity a = open(VideoAddAudioActivity.class, video);
        // Tapping a row must close the list and hand its path back; 100 ms of idling lets that
        // result reach the screen.
        assertTrue(pickFirstAudio(a).isFinishing());
        Screens.idle(100);
        assertEquals(picked.getPath(), a.audioPath);

        a.getBinding().imAudioSet.performClick();
        VideoVoiceDialog dialog = (VideoVoiceDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // The video's own sound is set to 0 and the picked audio to 50; confirming must close the
        // dialog.
        dialog.getBinding().seekVideo.setProgress(0);
        dialog.getBinding().seekAudio.setProgress(50);
        dialog.getBinding().viewConfirm.performClick();
        assertFalse(dialog.isShowing());
        a.getBinding().saveVideoAddAuido.performClick();
        File out = new File(next(a, VideoPlayActivity.class).getStringExtra("INTENT_VIDEO_PATH"));
        // Only the first picture line, the codec, is compared, since the output lasts 2 s and so
        // has fewer frames.
        assertEquals(picture(video).split("\n")[0], picture(out).split("\n")[0]);
        // Only the picked 2-second audio, at half volume (-6 dB): the video's own sound is gone.
        assertEquals(2, seconds(out), 0.3);
        // 20·log10(0.5) ≈ -6.02 dB, so the output's centre must sit about 6 dB below the picked
        // file's, within 1.5 dB.
        assertEquals(level(picked, "c0+c1") - 6, level(out, "c0+c1"), 1.5);
    }

    @Test
    public void replaceAudioTakesAPickedAudioWithoutExtension() {
        vip();
        // The folder name has a dot and the file has no extension: it is written as voice.mp3 and
        // then renamed to voice.
        File dir = new File(Environment.getExternalStorageDirectory(), "Music/my.songs");
        File picked = new File(dir, "voice");
        assertTrue(Fixtures.audio(new File(dir, "voice.mp3"), 2).renameTo(picked));
        ContentValues values = new ContentValues();
        // Registers the renamed file by path and MIME type, so the list offers it even though its
        // name has no extension.
        values.put(MediaStore.MediaColumns.DATA, picked.getPath());
        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mpeg");
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
        VideoAddAudioActivity a = open(VideoAddAudioActivity.class, video);
        pickFirstAudio(a);
        Screens.idle(100);
        assertEquals(picked.getPath(), a.audioPath);
        // For a file without an extension, the shown audio name is empty.
        assertEquals("", a.getBinding().audioName.getText().toString());
    }

    @Test
    public void replaceAudioPlayButtonPlaysAgainAfterPause() {
        VideoAddAudioActivity a = open(VideoAddAudioActivity.class, video);
        // The replay button leaves the player stopped, and the play button starts it again.
        a.getBinding().imRePlayVideo.performClick();
        assertFalse(a.getBinding().videoPlayer.isPlaying());
        a.getBinding().imPlayVideo.performClick();
        assertTrue(a.getBinding().videoPlayer.isPlaying());
    }
}
