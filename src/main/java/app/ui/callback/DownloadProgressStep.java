package app.ui.callback;

import android.app.Activity;

import com.solvalin.accompaniment.base.BaseBindingActivity;

/**
 * Merged download-progress lambdas, posted to the UI thread: each shows the percentage in the
 * screen's loading dialog. Kind 1: AdjustActivity (DownloadCallback), kind 2: AuditionActivity
 * (AuditionDownloadListener), kind 4: VideoClearRenActivity, whose steps are numbered (download is
 * step 3).
 */
public final class DownloadProgressStep implements Runnable {
    public final Activity activity;
    public final int progress;
    public final int kind;

    public DownloadProgressStep(Activity activity, int progress, int kind) {
        this.activity = activity;
        this.progress = progress;
        this.kind = kind;
    }

    @Override
    public final void run() {
        BaseBindingActivity<?> screen = (BaseBindingActivity<?>) activity;
        switch (kind) {
            case 4:
                screen.showLoadingDialog("正在下载中(3)..." + progress + "%");
                return;
            default:
                screen.showLoadingDialog("正在下载中... " + progress + "%");
                return;
        }
    }
}
