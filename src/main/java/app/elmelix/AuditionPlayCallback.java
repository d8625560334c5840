/*
 * When the task it listens to finishes, opens AudioPlayActivity with the stored path under the
 * "INTENT_KER" extra. It then finishes the audition screen, so pressing back does not return to
 * it.
 */
package app.elmelix;

import android.content.Intent;

import androidx.core.os.BundleKt;

import com.solvalin.accompaniment.ui.AudioPlayActivity;
import com.solvalin.accompaniment.ui.audio.AuditionActivity;

import java.util.Arrays;

import app.media.TaskListener;
import kotlin.Pair;

public final class AuditionPlayCallback implements TaskListener {
    public final AuditionActivity activity;

    public final String path;

    public AuditionPlayCallback(AuditionActivity audioOutputActivity, String path) {
        this.activity = audioOutputActivity;
        this.path = path;
    }

    @Override
    public final void onFinished() {
        AuditionActivity auditionActivity;
        Pair[] intentExtraArray = new Pair[]{new Pair("INTENT_KER", this.path)};
        Intent intent = new Intent(auditionActivity = this.activity, AudioPlayActivity.class);
        // copyOf with length 1 keeps the single pair, and bundleOf turns that pair into the extras
        // bundle.
        intent.putExtras(BundleKt.bundleOf(Arrays.copyOf(intentExtraArray, 1)));
        auditionActivity.startActivity(intent);
        auditionActivity.finish();
    }
}
