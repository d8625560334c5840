/*
 * Dispatches clicks on the audition screen by an action code. Actions 0 and 1 drive the top and
 * bottom play buttons, which share one MediaPlayer held in AuditionPlayerHolder. The activity's
 * playAccompaniment flag, set just before each startPlayback call, records which button started
 * playback. Action 2 and the download actions first pause any playback and reset both icons. After
 * that, action 2 launches AuditionTaskCoroutine on the activity's lifecycle scope with the IO
 * dispatcher, action 3 downloads the accompaniment, and any other value downloads the vocals to
 * its output path.
 */
package app.elmelix;

import android.media.MediaPlayer;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import com.solvalin.accompaniment.R;
import com.solvalin.accompaniment.net.DownloadUtil;
import com.solvalin.accompaniment.ui.audio.AuditionActivity;

import app.media.AuditionPlayerHolder;
import app.payment.KotlinChecks;

public final class AuditionClickListener implements View.OnClickListener {
    // 0: top play button, 1: bottom play button, 2: background task, 3 and other: downloads
    public final int action;

    public final AuditionActivity activity;

    public AuditionClickListener(AuditionActivity auditionActivity, int action) {
        this.action = action;
        this.activity = auditionActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        AuditionActivity auditionActivity = this.activity;
        switch (action) {
            default: {
                KotlinChecks.checkNotNullParameter(auditionActivity, "this$0");
                // Both icons are reset, not just one, because either button may have started the
                // playback that is being paused here.
                if (auditionActivity.player != null) {
                    AuditionPlayerHolder.pause();
                }
                auditionActivity.getBinding().viewTopPlay.setImageResource(R.drawable.play_circle_filled);
                auditionActivity.getBinding().viewBottomPlay.setImageResource(R.drawable.play_circle_filled);
                String sourcePath = auditionActivity.vocalsPath;
                String outputPath = auditionActivity.vocalsOutputPath;
                // The listener is given the same output path so it can pass it on once the
                // download succeeds.
                DownloadUtil.get().download(sourcePath, outputPath, new AuditionDownloadListener(auditionActivity, outputPath));
                break;
            }
            case 3: {
                KotlinChecks.checkNotNullParameter(auditionActivity, "this$0");
                if (auditionActivity.player != null) {
                    AuditionPlayerHolder.pause();
                }
                auditionActivity.getBinding().viewTopPlay.setImageResource(R.drawable.play_circle_filled);
                auditionActivity.getBinding().viewBottomPlay.setImageResource(R.drawable.play_circle_filled);
                String sourcePath = auditionActivity.accompanimentPath;
                String outputPath = auditionActivity.accompanimentOutputPath;
                DownloadUtil.get().download(sourcePath, outputPath, new AuditionDownloadListener(auditionActivity, outputPath));
                break;
            }
            case 2: {
                KotlinChecks.checkNotNullParameter(auditionActivity, "this$0");
                if (auditionActivity.player != null) {
                    AuditionPlayerHolder.pause();
                }
                auditionActivity.getBinding().viewTopPlay.setImageResource(R.drawable.play_circle_filled);
                auditionActivity.getBinding().viewBottomPlay.setImageResource(R.drawable.play_circle_filled);
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                // A main-thread scope is created and handed to the coroutine, while the coroutine
                // itself is launched with the IO dispatcher.
                CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
                KotlinChecks.launch(LifecycleOwnerKt.getLifecycleScope(auditionActivity), Dispatchers.getIO(), new AuditionTaskCoroutine(auditionActivity, scope, null), 2);
                break;
            }
            case 1: {
                KotlinChecks.checkNotNullParameter(auditionActivity, "this$0");
                // Unlike the download actions, these two cases require both the activity's player
                // and the holder's MediaPlayer to be non-null, so a click before playback is set
                // up fails this check.
                KotlinChecks.checkNotNull(auditionActivity.player);
                MediaPlayer mediaPlayer = AuditionPlayerHolder.mediaPlayer;
                KotlinChecks.checkNotNull(mediaPlayer);
                if (mediaPlayer.isPlaying()) {
                    Boolean playAccompaniment = auditionActivity.playAccompaniment;
                    KotlinChecks.checkNotNull(playAccompaniment);
                    // A press here counts as a pause only when the player is running and the flag
                    // is false. If the other button started playback, or nothing is playing,
                    // control falls through to restart playback with the flag cleared.
                    if (!playAccompaniment) {
                        KotlinChecks.checkNotNull(auditionActivity.player);
                        AuditionPlayerHolder.pause();
                        auditionActivity.getBinding().viewBottomPlay.setImageResource(R.drawable.play_circle_filled);
                        break;
                    }
                }
                // The flag is cleared before startPlayback, so that call sees the new value. For
                // example, pressing the bottom button while the top one's playback runs restarts
                // playback for this button instead of pausing.
                auditionActivity.playAccompaniment = Boolean.FALSE;
                auditionActivity.startPlayback();
                break;
            }
            case 0: {
                KotlinChecks.checkNotNullParameter(auditionActivity, "this$0");
                KotlinChecks.checkNotNull(auditionActivity.player);
                MediaPlayer mediaPlayer = AuditionPlayerHolder.mediaPlayer;
                KotlinChecks.checkNotNull(mediaPlayer);
                if (mediaPlayer.isPlaying()) {
                    Boolean playAccompaniment = auditionActivity.playAccompaniment;
                    KotlinChecks.checkNotNull(playAccompaniment);
                    // This mirrors the bottom button: it pauses only when playback is running and
                    // was started with the flag true.
                    if (playAccompaniment) {
                        KotlinChecks.checkNotNull(auditionActivity.player);
                        AuditionPlayerHolder.pause();
                        auditionActivity.getBinding().viewTopPlay.setImageResource(R.drawable.play_circle_filled);
                        break;
                    }
                }
                // The flag is set to true before startPlayback, the same way the bottom button
                // clears it.
                auditionActivity.playAccompaniment = Boolean.TRUE;
                auditionActivity.startPlayback();
            }
        }
    }
}
