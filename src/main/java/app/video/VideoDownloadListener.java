/*
 * Relays download events to the vocal-removal screen, posting each one to the UI thread because
 * they touch the activity's dialogs. On success the dialog is hidden and VocalRemovalRunnable with
 * id 1 starts FFmpeg. On failure, id 0 shows a hint, and progress goes to DownloadProgressStep
 * with step 4.
 */
package app.video;

import android.app.Activity;

import com.solvalin.accompaniment.net.DownloadUtil;
import com.solvalin.accompaniment.ui.video.VideoClearRenActivity;

import java.io.File;

public final class VideoDownloadListener implements DownloadUtil.OnDownloadListener {
    public final VideoClearRenActivity activity;

    public VideoDownloadListener(VideoClearRenActivity videoClearRenActivity) {
        this.activity = videoClearRenActivity;
    }

    @Override
    public final void onDownloadSuccess(File file) {
        VideoClearRenActivity activity = this.activity;
        // Both actions go to the main thread in this order, so the dialog is hidden before the
        // removal step shows it again with its own label.
        activity.runOnUiThread(activity::hideLoadingDialog);
        activity.runOnUiThread(new VocalRemovalRunnable(activity, 1));
    }

    @Override
    public final void onDownloadFailed(String str) {
        VideoClearRenActivity activity = this.activity;
        activity.runOnUiThread(new VocalRemovalRunnable(activity, 0));
    }

    @Override
    public final void onDownloading(int i) {
        Activity activity = this.activity;
        activity.runOnUiThread(new app.ui.callback.DownloadProgressStep(activity, i, 4));
    }
}
