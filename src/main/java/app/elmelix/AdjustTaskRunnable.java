/*
 * Runs the steps that load the two tracks for the adjust screen, with each instance doing the one
 * step picked by its mode. The steps are: start downloading the accompaniment or vocals to their
 * local output paths, report a failed download on screen, or build and prepare a MediaPlayer for
 * each downloaded file. DownloadCallback posts the failure step back here. The prepare step needs
 * both output paths set; it ties the vocals player to the seek bar and time label and both players
 * to MediaCompletionListener.
 */
package app.elmelix;

import android.media.MediaPlayer;
import android.os.Handler;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solvalin.accompaniment.net.DownloadUtil;
import com.solvalin.accompaniment.ui.audio.AdjustActivity;
import com.solvalin.accompaniment.view.commonView.HintDialog;

import timeutil.TimeFormatter;

import java.util.Objects;

/**
 * Mode 0 reports a failed download, 1 and 2 download the accompaniment and vocals,
 * any other mode prepares both players.
 */
public final class AdjustTaskRunnable implements Runnable {
    public final int mode;
    public final AdjustActivity activity;

    public AdjustTaskRunnable(AdjustActivity adjustActivity, int i) {
        this.mode = i;
        this.activity = adjustActivity;
    }

    @Override
    public final void run() {
        AdjustActivity adjustActivity = this.activity;
        switch (this.mode) {
            case 0:
                // Closes the loading dialog before the hint, so the screen is not left showing
                // progress after a failure.
                adjustActivity.hideLoadingDialog();
                ((HintDialog) adjustActivity.hintDialog.getValue()).showHint("下载失败,请稍后重试！");
                return;
            case 1:
                String str = adjustActivity.accompanimentPath;
                String str2 = adjustActivity.accompanimentOutputPath;
                // The callback is given the destination path so its success step knows which file
                // finished.
                DownloadUtil.get().download(str, str2, new DownloadCallback(adjustActivity, str2));
                return;
            case 2:
                String str3 = adjustActivity.vocalsPath;
                String str4 = adjustActivity.vocalsOutputPath;
                DownloadUtil.get().download(str3, str4, new DownloadCallback(adjustActivity, str4));
                return;
            default:
                Objects.requireNonNull(adjustActivity.accompanimentOutputPath);
                Objects.requireNonNull(adjustActivity.vocalsOutputPath);
                try {
                    // Players are built only when missing, so running this step again reuses them;
                    // prepare is synchronous and returns once the file is ready.
                    if (adjustActivity.vocalsPlayer == null) {
                        MediaPlayer mediaPlayer = new MediaPlayer();
                        adjustActivity.vocalsPlayer = mediaPlayer;
                        mediaPlayer.setDataSource(adjustActivity.vocalsOutputPath);
                        MediaPlayer mediaPlayer2 = adjustActivity.vocalsPlayer;
                        mediaPlayer2.prepare();
                        ProgressBar progressBar = adjustActivity.getBinding().seekBar;
                        progressBar.setProgress(mediaPlayer2.getCurrentPosition());
                        // The bar works in milliseconds, with its max at the vocals duration; a
                        // 3-minute track gives 180000.
                        progressBar.setMax(mediaPlayer2.getDuration());
                        TextView textView = adjustActivity.getBinding().audioTime;
                        textView.setText(TimeFormatter.formatTime(mediaPlayer2.getDuration()));
                        Handler handler = adjustActivity.handler;
                        // The progress updater is posted only when the vocals player is first
                        // created, so it is started once per player.
                        handler.post(adjustActivity.progressUpdater);
                    }
                    if (adjustActivity.accompanimentPlayer == null) {
                        MediaPlayer mediaPlayer3 = new MediaPlayer();
                        adjustActivity.accompanimentPlayer = mediaPlayer3;
                        mediaPlayer3.setDataSource(adjustActivity.accompanimentOutputPath);
                        MediaPlayer mediaPlayer4 = adjustActivity.accompanimentPlayer;
                        mediaPlayer4.prepare();
                    }
                    MediaPlayer mediaPlayer5 = adjustActivity.vocalsPlayer;
                    // Completion listeners are set on every run, replacing any earlier ones.
                    mediaPlayer5.setOnCompletionListener(new MediaCompletionListener(adjustActivity, 0));
                    MediaPlayer mediaPlayer6 = adjustActivity.accompanimentPlayer;
                    mediaPlayer6.setOnCompletionListener(new MediaCompletionListener(adjustActivity, 1));
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                return;
        }
    }
}
