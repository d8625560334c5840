/*
 * Forwards download events for one destination file to the adjust screen, posting each through
 * runOnUiThread so their UI work runs on the main thread whichever thread calls back.
 */
package app.elmelix;

import com.solvalin.accompaniment.net.DownloadUtil;
import com.solvalin.accompaniment.ui.audio.AdjustActivity;

import java.io.File;

public final class DownloadCallback implements DownloadUtil.OnDownloadListener {
    public final AdjustActivity activity;
    public final String path;

    public DownloadCallback(AdjustActivity adjustActivity, String str) {
        this.activity = adjustActivity;
        this.path = str;
    }

    @Override
    public final void onDownloadSuccess(File file) {
        this.activity.runOnUiThread(new app.ui.callback.ResultStep(5, this.activity, this.path));
    }

    @Override
    public final void onDownloading(int i) {
        // A new step is posted for each progress report, carrying the reported value.
        this.activity.runOnUiThread(new app.ui.callback.DownloadProgressStep(this.activity, i, 1));
    }

    @Override
    public final void onDownloadFailed(String str) {
        AdjustActivity adjustActivity = this.activity;
        adjustActivity.runOnUiThread(new AdjustTaskRunnable(adjustActivity, 0));
    }
}
