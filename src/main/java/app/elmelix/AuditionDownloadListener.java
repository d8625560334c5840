/*
 * Bridges DownloadUtil callbacks to AuditionActivity by posting every reaction through
 * runOnUiThread, so the UI work runs on the main thread whatever thread the callback arrives on. A
 * failure posts ScreenStep with mode 6, a success posts a ResultStep carrying the stored output
 * path, and progress posts a DownloadProgressStep with the reported value.
 */
package app.elmelix;

import com.solvalin.accompaniment.net.DownloadUtil;
import com.solvalin.accompaniment.ui.audio.AuditionActivity;

import java.io.File;

public final class AuditionDownloadListener implements DownloadUtil.OnDownloadListener {
    public final AuditionActivity activity;

    /**
     * The output path the download was started with; it is handed to the success step.
     */
    public final String path;

    public AuditionDownloadListener(AuditionActivity auditionActivity, String path) {
        this.activity = auditionActivity;
        this.path = path;
    }

    @Override
    public final void onDownloadFailed(String message) {
        AuditionActivity auditionActivity = this.activity;
        auditionActivity.runOnUiThread(new app.ui.callback.ScreenStep(auditionActivity, 6));
    }

    @Override
    public final void onDownloadSuccess(File file) {
        AuditionActivity auditionActivity = this.activity;
        // The posted step hides the loading dialog, then receives path.
        auditionActivity.runOnUiThread(new app.ui.callback.ResultStep(6, auditionActivity, this.path));
    }

    @Override
    public final void onDownloading(int progress) {
        AuditionActivity auditionActivity = this.activity;
        auditionActivity.runOnUiThread(new app.ui.callback.DownloadProgressStep(auditionActivity, progress, 2));
    }

}
