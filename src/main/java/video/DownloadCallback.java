package video;

import com.solvalin.accompaniment.base.MediaInfo;
import com.solvalin.accompaniment.net.DownloadUtil;
import com.solvalin.accompaniment.ui.video.VideoClearBenActivity;
import com.solvalin.accompaniment.view.commonView.HintDialog;

import java.io.File;

import app.media.MediaUtils;
import app.ffmpeg.FFmpegSubscriber;
import app.video.ClearBenProgressListener;
import app.ffmpeg.CommandBuilder;
import files.FileUtil;
import io.microshow.rxffmpeg.RxFFmpegInvoke;

/**
 * Download of the separated vocals for VideoClearBenActivity. Download events may come off the UI
 * thread, so dialog work is posted with runOnUiThread; on success the vocals go back under the
 * video's picture (step 4).
 */
public final class DownloadCallback implements DownloadUtil.OnDownloadListener {
    public final VideoClearBenActivity activity;

    public DownloadCallback(VideoClearBenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDownloadSuccess(File file) {
        VideoClearBenActivity activity = this.activity;
        activity.hideLoadingDialog();
        activity.runOnUiThread(() -> {
            activity.showLoadingDialog("正在操作中(4)...1%");
            // audioPath holds the output video; the finish step renames it and opens it.
            activity.audioPath = String.valueOf(FileUtil.getFilePath(
                    activity, MediaUtils.insertVideoFile(activity, ".mp4", "去除背景音")));
            MediaInfo mediaInfo = activity.mediaInfo;
            // The video's own sound is dropped (volume 0) and the vocals kept at full volume.
            String[] command = CommandBuilder.buildCommand(mediaInfo.getPath(), activity.saveUri, 0f, 1f, activity.audioPath);
            RxFFmpegInvoke.getInstance()
                    .runCommandRxJava(command)
                    .subscribe(new FFmpegSubscriber("TIMES_CLEAR_BEI", new ClearBenProgressListener(activity, 1)));
        });
    }

    @Override
    public final void onDownloading(int i) {
        VideoClearBenActivity activity = this.activity;
        activity.runOnUiThread(() -> activity.showLoadingDialog("正在下载中(3)..." + i + "%"));
    }

    @Override
    public final void onDownloadFailed(String str) {
        VideoClearBenActivity activity = this.activity;
        activity.runOnUiThread(() -> {
            activity.hideLoadingDialog();
            ((HintDialog) activity.hintDialog.getValue()).showHint("下载失败,请稍后重试！");
        });
    }
}
