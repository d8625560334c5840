package com.solvalin.accompaniment.audio;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solvalin.accompaniment.R;
import com.solvalin.accompaniment.host.Fixtures;
import com.solvalin.accompaniment.host.Screens;
import com.solvalin.accompaniment.ui.list.AudioListActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The user's steps the audio tests share: a recording picked from the audio list, a tap at a point of a view. */
final class AudioSteps {
    private AudioSteps() {
    }

    /**
     * Makes a recording in Music, lists it in MediaStore, taps it in the audio list opened for the tool
     * and looks at the screen it opens for a second.
     */
    static <T extends Activity> T pick(String tool, String name, int seconds) {
        File file = Fixtures.audio(new File(Environment.getExternalStorageDirectory(), "Music/in/" + name), seconds);
        ContentValues row = new ContentValues();
        row.put("_data", file.getPath());
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, row);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioListActivity.class).putExtra("INTENT_KER", tool);
        AudioListActivity list = Robolectric.buildActivity(AudioListActivity.class, intent).setup().get();
        RecyclerView view = list.findViewById(R.id.viewList);
        assertTrue(Screens.waitFor(() -> view.findViewHolderForAdapterPosition(0) != null
                && !list.getAdapter().getData().isEmpty(), 30000));
        view.findViewHolderForAdapterPosition(0).itemView.performClick();
        T screen = Screens.follow(list);
        Screens.idle(1000);
        return screen;
    }

    /** A finger put down and lifted at the given fraction of the view's width. */
    static void tap(View view, float fraction) {
        float x = view.getWidth() * fraction;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, view.getHeight() / 2f, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, view.getHeight() / 2f, 0));
    }

    /** Waits for the screen to start the next one (AudioPlayActivity when a job saved) and returns its intent. */
    static Intent next(Activity activity, long timeoutMillis) {
        Intent[] next = new Intent[1];
        Screens.waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null, timeoutMillis);
        return next[0];
    }

    /** Mean volume (dB) of left plus right: the centre, where the voice is; near silence once it is removed. */
    static double centre(File file) {
        try {
            Process p = new ProcessBuilder(Arrays.asList("ffmpeg", "-hide_banner", "-nostats", "-i", file.getPath(),
                    "-af", "pan=mono|c0=c0+c1,volumedetect", "-f", "null", "-")).redirectErrorStream(true).start();
            String out = new String(p.getInputStream().readAllBytes());
            p.waitFor();
            String rest = out.substring(out.indexOf("mean_volume:") + 12).trim();
            return Double.parseDouble(rest.substring(0, rest.indexOf(' ')));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
