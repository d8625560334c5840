/*
 * Drives the audio and video pickers against a MediaStore filled by scan, using real recordings
 * that ffmpeg writes under the device storage, which Host.start empties before each test. A test
 * makes its files, registers them and opens a picker whose INTENT_KER extra names the tool it
 * feeds. It then waits for the items to load and acts on rows found by row. A row click records
 * the next activity, which Screens.follow builds so its extras can be read. WorksTest reuses row.
 */
package com.solvalin.accompaniment.media;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.solvalin.accompaniment.R;
import com.solvalin.accompaniment.base.MediaInfo;
import com.solvalin.accompaniment.host.Fixtures;
import com.solvalin.accompaniment.host.Host;
import com.solvalin.accompaniment.host.Screens;
import com.solvalin.accompaniment.ui.audio.AudioFormatActivity;
import com.solvalin.accompaniment.ui.list.AudioListActivity;
import com.solvalin.accompaniment.ui.list.adapter.AudioMultiAdapter;
import com.solvalin.accompaniment.ui.video.VideoClearAudioActivity;
import com.solvalin.accompaniment.ui.video.VideoListActivity;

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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The audio and video pickers over the device's MediaStore: list, search, preview, hand-over to the tool. */
@RunWith(RobolectricTestRunner.class)
public class PickersTest {
    private static final File MUSIC = new File("/storage/emulated/0/Music/pickers");
    private static final File MOVIES = new File("/storage/emulated/0/Movies/pickers");
    private static final File SONG = new File(MUSIC, "song one.mp3");
    private static final File OTHER = new File(MUSIC, "other.wav");

    @Before
    public void setUp() {
        Host.start();
    }

    @After
    public void tearDown() {
        Host.stop();
    }

    /** Registers a file as the device's media scanner would. */
    static void scan(Uri table, File file) {
        // Only the _data column is set and the new row's URI is dropped; every caller writes the
        // file before scanning it.
        ContentValues values = new ContentValues();
        values.put("_data", file.getPath());
        RuntimeEnvironment.getApplication().getContentResolver().insert(table, values);
    }

    static <T extends Activity> T open(Class<T> type, String ker) {
        // The key chooses the tool: the format picker hands a clicked row to AudioFormatActivity,
        // while the accompaniment picker refuses audio past ten minutes.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("INTENT_KER", ker);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Lays the list out as the screen would and returns the row showing the given name. */
    static View row(RecyclerView list, int nameId, String name) {
        // An exact 1080 by 1920 pass binds only the rows that fit, so a row that is off screen or
        // filtered out yields null; laying out on every call picks up adapter changes since the
        // last one.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView label = row.findViewById(nameId);
            // contentEquals compares by content, so a label that is not a String still matches the
            // plain name.
            if (label != null && name.contentEquals(label.getText())) {
                return row;
            }
        }
        return null;
    }

    private AudioListActivity audioList(String ker) {
        Fixtures.audio(SONG, 4);
        Fixtures.audio(OTHER, 3);
        scan(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, SONG);
        scan(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, OTHER);
        AudioListActivity activity = open(AudioListActivity.class, ker);
        // Items arrive after open returns, so this polls for up to 20 seconds, running main-looper
        // work, until both files are in the adapter; a timeout fails here rather than at a later
        // row lookup.
        assertTrue(Screens.waitFor(() -> activity.adapter.getData().size() == 2, 20000));
        return activity;
    }

    @Test
    public void audioPickerListsNamesAndDurationsAndSearchFilters() {
        AudioListActivity activity = audioList("INTENT_AUDIO_FORMAT");
        RecyclerView list = activity.findViewById(R.id.viewList);
        View song = row(list, R.id.tvName, "song one.mp3");
        assertNotNull(song);
        // Durations read as two-digit minutes and seconds, so 4 s gives 00:04.
        assertEquals("00:04", ((TextView) song.findViewById(R.id.tvDuration)).getText().toString());
        assertEquals("00:03", ((TextView) row(list, R.id.tvName, "other.wav").findViewById(R.id.tvDuration)).getText().toString());

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView();
        // false sets the text without submitting it, so the filter follows the typed query; the
        // idle lets posted filter work run before the count is read.
        search.setQuery("song", false);
        Screens.idle(100);
        assertEquals(1, activity.adapter.getData().size());
        assertNotNull(row(list, R.id.tvName, "song one.mp3"));
        assertNull(row(list, R.id.tvName, "other.wav"));

        search.setQuery("", false);
        Screens.idle(100);
        assertEquals(2, activity.adapter.getData().size());
        assertNotNull(row(list, R.id.tvName, "other.wav"));
    }

    @Test
    public void previewPlaysOneRowAtATime() {
        AudioListActivity activity = audioList("INTENT_AUDIO_FORMAT");
        RecyclerView list = activity.findViewById(R.id.viewList);
        // Rows are looked up again after each click, since binding may change them.
        row(list, R.id.tvName, "song one.mp3").findViewById(R.id.im_play).performClick();
        Screens.idle(200);
        View song = row(list, R.id.tvName, "song one.mp3");
        assertEquals(View.VISIBLE, song.findViewById(R.id.avi).getVisibility());
        assertEquals(View.GONE, song.findViewById(R.id.im_play).getVisibility());
        // Reaching playing depends on MediaInfoHost giving Robolectric's MediaPlayer a duration
        // for this file; without it setDataSource would fail.
        assertTrue(AuditionPlayerHolder.mediaPlayer.isPlaying());

        row(list, R.id.tvName, "other.wav").findViewById(R.id.im_play).performClick();
        Screens.idle(200);
        // Starting a second preview stops the first, leaving exactly one item marked playing.
        assertEquals(View.GONE, row(list, R.id.tvName, "song one.mp3").findViewById(R.id.avi).getVisibility());
        assertEquals(View.VISIBLE, row(list, R.id.tvName, "other.wav").findViewById(R.id.avi).getVisibility());
        assertEquals(1, activity.adapter.getData().stream().filter(MediaInfo::isPlaying).count());
    }

    @Test
    public void itemClickOpensTheToolWithItsMediaInfo() {
        AudioListActivity activity = audioList("INTENT_AUDIO_FORMAT");
        row(activity.findViewById(R.id.viewList), R.id.tvName, "song one.mp3").performClick();
        AudioFormatActivity next = Screens.follow(activity);
        assertNotNull(next);
        MediaInfo chosen = next.getIntent().getParcelableExtra("INTENT_AUDIO_PATH");
        assertEquals(SONG.getPath(), chosen.getPath());
        // getDuration is in milliseconds; rounding to whole seconds accepts a reading a little
        // off, e.g. 4011 ms gives 4.011, which rounds to 4.
        assertEquals(4, Math.round(chosen.getDuration() / 1000.0));
    }

    @Test
    public void audioOverTenMinutesIsRefusedForAccompaniment() {
        // 610 seconds is ten minutes and ten seconds, just over the 600-second limit.
        File big = Fixtures.audio(new File(MUSIC, "long.wav"), 610);
        scan(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, big);
        AudioListActivity activity = open(AudioListActivity.class, "INTENT_AUDIO_ACCOMPANY");
        assertTrue(Screens.waitFor(() -> activity.adapter.getData().size() == 1, 20000));
        row(activity.findViewById(R.id.viewList), R.id.tvName, "long.wav").performClick();
        // The click has been handled by now; the checks below read only the recorded intents and
        // the dialog.
        big.delete();
        assertNull(shadowOf(activity).getNextStartedActivity());
        Dialog hint = ShadowDialog.getLatestDialog();
        assertTrue(hint.isShowing());
        assertEquals("暂只支持10分钟以内的音频~", ((TextView) hint.findViewById(R.id.viewMsg)).getText().toString());
    }

    @Test
    public void videoPickerListsVideosAndOpensTheTool() {
        File a = new File(MOVIES, "clip a.mp4");
        File b = new File(MOVIES, "clip b.mp4");
        Fixtures.video(a, 2);
        Fixtures.video(b, 3);
        scan(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, a);
        scan(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, b);
        VideoListActivity activity = open(VideoListActivity.class, "INTENT_CLEAR_AUDIO");
        assertTrue(Screens.waitFor(() -> activity.getItems().size() == 2, 20000));
        RecyclerView list = activity.findViewById(R.id.viewList);
        assertNotNull(row(list, R.id.viewName, "clip a.mp4"));
        row(list, R.id.viewName, "clip b.mp4").performClick();
        VideoClearAudioActivity next = Screens.follow(activity);
        assertNotNull(next);
        MediaInfo chosen = next.getIntent().getParcelableExtra("INTENT_VIDEO_PATH");
        assertEquals(b.getPath(), chosen.getPath());
    }

    @Test
    public void multiSelectRowsShowEachFilesSize() {
        AudioListActivity activity = audioList("INTENT_AUDIO_FORMAT");
        RecyclerView list = activity.findViewById(R.id.viewList);
        // Swapping in the multi-select adapter over the same items shows its row layout without
        // entering multi-select through the UI.
        AudioMultiAdapter multi = new AudioMultiAdapter();
        list.setAdapter(multi);
        multi.setList(activity.getItems());
        MediaInfo song = activity.getItems().stream().filter(m -> SONG.getPath().equals(m.getPath())).findFirst().get();
        View row = row(list, R.id.tvName, "song one.mp3");
        // The expected text applies the same Formatter to the item's own size, so no byte count
        // for the ffmpeg output is assumed.
        assertEquals(Formatter.formatFileSize(activity, song.getSize()), ((TextView) row.findViewById(R.id.tvSize)).getText().toString());
    }
}
