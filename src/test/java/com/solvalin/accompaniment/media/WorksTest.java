/*
 * Checks the Works tab and the players it opens, over two audio works and one video that setUp
 * saves the way the tools save theirs. setUp opens MainActivity on the first tab, finds its
 * WorksFragment and waits until both lists have loaded. Tests then find rows through audioRow or
 * row, follow the started player with openRow, and use its rename, share and delete controls.
 * Outcomes are checked on disk, in the lists, in the MediaStore rows and in the recorded chooser
 * intents, whose streams must be FileProvider content URIs.
 */
package com.solvalin.accompaniment.media;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.solvalin.accompaniment.R;
import com.solvalin.accompaniment.host.Fixtures;
import com.solvalin.accompaniment.host.Host;
import com.solvalin.accompaniment.host.Screens;
import com.solvalin.accompaniment.ui.AudioPlayActivity;
import com.solvalin.accompaniment.ui.MainActivity;
import com.solvalin.accompaniment.ui.fragment.WorksFragment;
import com.solvalin.accompaniment.ui.list.adapter.StickHeaderDecoration;
import com.solvalin.accompaniment.ui.list.fragment.MediaListFragment;
import com.solvalin.accompaniment.ui.video.VideoPlayActivity;
import com.solvalin.accompaniment.view.appView.ReNameDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import app.media.MediaUtils;

import static com.solvalin.accompaniment.media.PickersTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Works tab over what the tools saved, and the audio and video players it opens. */
@RunWith(RobolectricTestRunner.class)
public class WorksTest {
    /**
     * Paths the works were written to; tests compare files and list rows against them after
     * renames and deletes.
     */
    private File first;
    private File second;
    private File video;
    private MainActivity main;
    private WorksFragment works;

    @Before
    public void setUp() {
        Host.start();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
        // Saved as the tools save their outputs: a MediaStore row first, then the file at its path.
        first = Fixtures.audio(new File(files.FileUtil.getPath(app, MediaUtils.insertAudioFile(app, ".mp3", "调整"))), 3);
        // second is two seconds long against first's three, so the player test's 00:03 identifies
        // first.
        second = Fixtures.audio(new File(files.FileUtil.getPath(app, MediaUtils.insertAudioFile(app, ".mp3", "调整"))), 2);
        video = Fixtures.video(new File(files.FileUtil.getPath(app, MediaUtils.insertVideoFile(app, ".mp4", "视频消音"))), 2);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationBar) main.findViewById(R.id.bottom_navigation_bar)).selectTab(0);
        // Tab 0 has just been selected, so the WorksFragment should be among the attached
        // fragments; get() fails the setup if it is not.
        works = (WorksFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WorksFragment).findFirst().get();
        // Both works lists fill after MainActivity starts, so every test begins only once two
        // audio items and one video item are listed, waiting up to 20 seconds.
        assertTrue(Screens.waitFor(() -> works.mediaFragment.items.size() == 2
                && works.videoFragment.getVideoItems().size() == 1, 20000));
    }

    @After
    public void tearDown() {
        Host.stop();
    }

    private View audioRow(String name) {
        return row(works.mediaFragment.getView().findViewById(R.id.viewList), R.id.tvName, name);
    }

    /**
     * Rows start their player through the hosting activity, so the next started activity is read
     * from main, not from the fragment.
     */
    private <T extends Activity> T openRow(View row) {
        row.performClick();
        return Screens.follow(main);
    }

    /** The content URI a chooser's inner send intent carries. */
    private static Uri shared(Activity from) {
        // Sharing starts a chooser: the outer intent is ACTION_CHOOSER and the real send intent
        // rides in EXTRA_INTENT; reading it also consumes the recorded start.
        Intent chooser = shadowOf(from).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send.getParcelableExtra(Intent.EXTRA_STREAM);
    }

    private static void assertProvided(Uri uri) {
        // Shared streams must go through the app's FileProvider authority rather than a file URI.
        assertEquals("content", uri.getScheme());
        assertEquals("com.solvalin.accompaniment.fileprovider", uri.getAuthority());
    }

    @Test
    public void worksTabListsSavedAudioAndVideoAndOpensTheVideoPlayer() {
        assertNotNull(audioRow(first.getName()));
        assertNotNull(audioRow(second.getName()));
        RecyclerView videos = works.videoFragment.getView().findViewById(R.id.viewList);
        VideoPlayActivity player = openRow(row(videos, R.id.viewName, video.getName()));
        assertNotNull(player);
        // videoPath is the path the player was given, which must be the saved file's path.
        assertEquals(video.getPath(), player.videoPath);
    }

    @Test
    public void audioPlayerShowsDurationAndRenamesFileAndRow() {
        AudioPlayActivity player = openRow(audioRow(first.getName()));
        // The half second lets the player read the file and show its length, so the three-second
        // work reads 00:03.
        Screens.idle(500);
        assertEquals("00:03", ((TextView) player.findViewById(R.id.audioTime)).getText().toString());

        player.findViewById(R.id.audioRename).performClick();
        ReNameDialog dialog = (ReNameDialog) ShadowDialog.getLatestDialog();
        // Confirming with an empty field keeps the dialog open, puts the empty-name warning in the
        // hint and leaves the file in place.
        dialog.getBinding().viewConfirm.performClick();
        assertTrue(dialog.isShowing());
        assertEquals("重命名不能为空", dialog.getBinding().inputText.getHint().toString());
        assertTrue(first.isFile());

        dialog.getBinding().inputText.setText("新名字");
        dialog.getBinding().viewConfirm.performClick();
        // The rename keeps the .mp3 extension, so the typed name becomes 新名字.mp3 in the same
        // folder.
        File renamed = new File(first.getParent(), "新名字.mp3");
        // The list refreshes asynchronously, so the new row is awaited before the disk and label
        // checks; the player's title shows the name without its extension.
        assertTrue(Screens.waitFor(() -> audioRow("新名字.mp3") != null, 10000));
        assertTrue(renamed.isFile());
        assertFalse(first.exists());
        assertEquals("新名字", ((TextView) player.findViewById(R.id.audioName)).getText().toString());
        assertNull(audioRow(first.getName()));
    }

    @Test
    public void audioPlayerSharesAndDeletesAfterConfirming() {
        AudioPlayActivity player = openRow(audioRow(second.getName()));
        player.findViewById(R.id.audioShare).performClick();
        // Sharing a single work sends one FileProvider URI through a chooser.
        assertProvided(shared(player));

        // Delete acts only after its confirm dialog: the confirm click finishes the player and
        // removes the file, and the list then drops to one item.
        player.findViewById(R.id.audioDeldet).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.viewConfirm).performClick();
        assertTrue(player.isFinishing());
        assertFalse(second.exists());
        assertTrue(Screens.waitFor(() -> works.mediaFragment.items.size() == 1, 10000));
        assertNull(audioRow(second.getName()));
    }

    @Test
    public void multiSelectSharesAndDeletesTheChosenWorks() {
        MediaListFragment list = works.mediaFragment;
        View page = works.getView();
        // A long press opens multi-select mode without choosing the row, as the share hint below
        // shows.
        audioRow(first.getName()).performLongClick();
        Screens.idle(100);
        assertEquals(View.VISIBLE, page.findViewById(R.id.viewMultiple).getVisibility());

        // Share with nothing chosen shows the select-works hint and starts nothing.
        list.getView().findViewById(R.id.viewShare).performClick();
        Dialog hint = ShadowDialog.getLatestDialog();
        assertEquals("请选择作品分享~~", ((TextView) hint.findViewById(R.id.viewMsg)).getText().toString());
        assertNull(shadowOf(main).getNextStartedActivity());

        // viewSelect chooses every work, so the counter reads 2 selected.
        page.findViewById(R.id.viewSelect).performClick();
        Screens.idle(100);
        assertEquals("已选择2项", ((TextView) page.findViewById(R.id.viewNumber)).getText().toString());

        list.getView().findViewById(R.id.viewShare).performClick();
        // Two chosen works go out as one ACTION_SEND_MULTIPLE inside the chooser, each stream a
        // FileProvider URI.
        Intent send = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        ArrayList<Uri> uris = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, uris.size());
        uris.forEach(WorksTest::assertProvided);

        // Delete in this mode acts without a confirm dialog, removing both files and rows and
        // resetting the counter to 0.
        list.getView().findViewById(R.id.viewDelete).performClick();
        Screens.idle(100);
        assertEquals(0, list.adapter.getData().size());
        assertFalse(first.exists() || second.exists());
        assertEquals("已选择0项", ((TextView) page.findViewById(R.id.viewNumber)).getText().toString());
    }

    @Test
    public void videoPlayerRenamesSharesAndDeletes() {
        RecyclerView videos = works.videoFragment.getView().findViewById(R.id.viewList);
        VideoPlayActivity player = openRow(row(videos, R.id.viewName, video.getName()));
        player.findViewById(R.id.viewReName).performClick();
        ReNameDialog dialog = (ReNameDialog) ShadowDialog.getLatestDialog();
        dialog.getBinding().inputText.setText("clip2");
        dialog.getBinding().viewConfirm.performClick();
        // The video rename moves the file at once, which is checked before any wait, while the
        // list row is awaited.
        File renamed = new File(video.getParent(), "clip2.mp4");
        assertTrue(renamed.isFile());
        assertFalse(video.exists());
        assertTrue(Screens.waitFor(() -> row(videos, R.id.viewName, "clip2.mp4") != null, 10000));

        player.findViewById(R.id.viewShare).performClick();
        // The share goes out for the renamed file, so the player tracks its new path.
        Uri uri = shared(player);
        assertProvided(uri);
        assertTrue(uri.getPath().endsWith("clip2.mp4"));

        // Deleting takes the same confirm step as audio and leaves the video list empty.
        player.findViewById(R.id.viewDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.viewConfirm).performClick();
        assertTrue(player.isFinishing());
        assertFalse(renamed.exists());
        assertTrue(Screens.waitFor(() -> works.videoFragment.getVideoItems().isEmpty(), 10000));
    }

    /** A rename whose move cannot be made (a name with a folder in it) keeps the work, its row and its path. */
    @Test
    public void renameThatCannotMoveTheFileKeepsTheWork() {
        AudioPlayActivity audio = openRow(audioRow(first.getName()));
        audio.findViewById(R.id.audioRename).performClick();
        ReNameDialog dialog = (ReNameDialog) ShadowDialog.getLatestDialog();
        // The slash makes the target a path inside a folder named AC that nothing has created, so
        // the move fails.
        dialog.getBinding().inputText.setText("AC/DC");
        dialog.getBinding().viewConfirm.performClick();
        // The failure shows the rename-failed message and leaves both the file and the player's
        // filePath as they were.
        assertEquals("重命名失败！", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.viewMsg)).getText().toString());
        assertTrue(first.isFile());
        assertEquals(first.getPath(), audio.filePath);

        RecyclerView videos = works.videoFragment.getView().findViewById(R.id.viewList);
        VideoPlayActivity player = openRow(row(videos, R.id.viewName, video.getName()));
        player.findViewById(R.id.viewReName).performClick();
        dialog = (ReNameDialog) ShadowDialog.getLatestDialog();
        dialog.getBinding().inputText.setText("AC/DC");
        dialog.getBinding().viewConfirm.performClick();
        assertEquals("重命名失败！", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.viewMsg)).getText().toString());
        assertTrue(video.isFile());
        assertEquals(video.getPath(), player.videoPath);
        // The MediaStore must still hold both audio rows and the one video row, the latter at the
        // original path.
        try (Cursor rows = main.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, new String[]{"_data"}, null, null, null);
             Cursor videoRows = main.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{"_data"}, null, null, null)) {
            assertEquals(2, rows.getCount());
            assertEquals(1, videoRows.getCount());
            assertTrue(videoRows.moveToFirst());
            assertEquals(video.getPath(), videoRows.getString(0));
        }
    }

    /** Lays the works audio list out and draws one frame of it, returning the texts drawn straight on its canvas. */
    private String drawAudioList(RecyclerView list) {
        // The same exact 1080 by 1920 pass as row, so decorations draw over the rows that fit on
        // one screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        StringBuilder texts = new StringBuilder();
        // The anonymous Canvas records each String passed to drawText before drawing it, so the
        // result lists text painted through that call, such as a decoration's header.
        list.draw(new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.append(text).append('\n');
                super.drawText(text, x, y, paint);
            }
        });
        return texts.toString();
    }

    /**
     * Returns without waiting; callers poll the adapter until the delete shows.
     */
    private void deleteThroughPlayer(File work) {
        AudioPlayActivity player = openRow(audioRow(work.getName()));
        player.findViewById(R.id.audioDeldet).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.viewConfirm).performClick();
    }

    @Test
    public void dayHeadersDrawOverTheWorksAudioListDownToNoWork() {
        RecyclerView list = works.mediaFragment.getView().findViewById(R.id.viewList);
        list.addItemDecoration(new StickHeaderDecoration());
        // lastModified is in seconds, so it is scaled to milliseconds before being formatted as
        // the day a header would show; the format uses the default time zone.
        String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date(works.mediaFragment.items.get(0).getLastModified() * 1000));
        // Two works of one day: a band over the first, a line above the second, the band kept on top.
        assertTrue(drawAudioList(list).contains(day));

        deleteThroughPlayer(second);
        assertTrue(Screens.waitFor(() -> works.mediaFragment.adapter.getData().size() == 1, 10000));
        // With one work left, its day header is still drawn.
        assertTrue(drawAudioList(list).contains(day));

        deleteThroughPlayer(first);
        assertTrue(Screens.waitFor(() -> works.mediaFragment.adapter.getData().isEmpty(), 10000));
        // With no works left, nothing is drawn for the day, so the decoration copes with an empty
        // list.
        assertFalse(drawAudioList(list).contains(day));
    }
}
