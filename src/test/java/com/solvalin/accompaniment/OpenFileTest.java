/*
 * Robolectric tests of opening shared audio. Each test writes a fixture under external storage and
 * sends a VIEW intent for it to ThirdPartyActivity. The open helper then checks that the player
 * shows 00:02 and returns the path it received. Host is started before each test and stopped after
 * it.
 */
package com.solvalin.accompaniment;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.solvalin.accompaniment.host.Fixtures;
import com.solvalin.accompaniment.host.Host;
import com.solvalin.accompaniment.host.Screens;
import com.solvalin.accompaniment.ui.AudioPlayActivity;
import com.solvalin.accompaniment.ui.ThirdPartyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An audio file opened from another app: the manifest routes the VIEW intent here, and the file plays. */
@RunWith(RobolectricTestRunner.class)
public class OpenFileTest {
    @Before
    public void setUp() {
        Host.start();
    }

    @After
    public void tearDown() {
        Host.stop();
    }

    @Test
    public void audioOpenedFromAnotherAppPlaysInThePlayer() {
        File file = Fixtures.audio(new File(Environment.getExternalStorageDirectory(), "Download/shared.mp3"), 2);
        ContentValues row = new ContentValues();
        row.put("_data", file.getPath());
        // Inserts a MediaStore row whose _data column is the file's path, so the uri resolves back
        // to that path.
        Uri uri = RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, row);
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "audio/mpeg");
        // First checks that the manifest resolves an audio VIEW intent to ThirdPartyActivity,
        // before the intent is driven directly.
        assertEquals(ThirdPartyActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0).activityInfo.name);

        // When _data is present, the player gets the original file path and no copy is made.
        assertEquals(file.getPath(), open(view));
    }

    /** Another app's FileProvider answers no "_data": the file is copied into the cache and played from there. */
    @Test
    public void audioFromAnotherAppsFileProviderPlaysFromACopy() {
        File file = Fixtures.audio(new File(Environment.getExternalStorageDirectory(), "Download/provided.mp3"), 2);
        // A content uri from the FileProvider authority, which answers with no _data column, so
        // the file has to be copied.
        Uri uri = FileProvider.getUriForFile(RuntimeEnvironment.getApplication(), "com.solvalin.accompaniment.fileprovider", file);
        String played = open(new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "audio/mpeg"));
        // The copy is expected in the cache directory under the file's own name, for example
        // cacheDir/provided.mp3, with the same byte length as the source.
        assertEquals(new File(RuntimeEnvironment.getApplication().getCacheDir(), "provided.mp3").getPath(), played);
        assertEquals(file.length(), new File(played).length());
    }

    /** Opens the intent in ThirdPartyActivity, checks the player shows the two seconds, and gives the path it played. */
    private static String open(Intent view) {
        // setClassName makes the intent explicit, so manifest resolution is skipped here.
        ThirdPartyActivity opened = Robolectric.buildActivity(ThirdPartyActivity.class,
                view.setClassName(RuntimeEnvironment.getApplication(), ThirdPartyActivity.class.getName())).setup().get();
        // ThirdPartyActivity is expected to finish once it has handed off, and the wait is bounded
        // by 10000.
        assertTrue(Screens.waitFor(opened::isFinishing, 10000));
        Intent play = shadowOf(opened).getNextStartedActivity();
        assertEquals(AudioPlayActivity.class.getName(), play.getComponent().getClassName());
        AudioPlayActivity player = Robolectric.buildActivity(AudioPlayActivity.class, play).setup().get();
        Screens.idle(500);
        // The two-second fixture must show as 00:02 in the audioTime view.
        assertEquals("00:02", ((TextView) player.findViewById(R.id.audioTime)).getText().toString());
        // The played path travels in the INTENT_KER extra of the intent that starts the player.
        return play.getStringExtra("INTENT_KER");
    }
}
