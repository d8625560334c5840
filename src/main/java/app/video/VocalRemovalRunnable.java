/*
 * Runs on the UI thread once the source download ends. Id 0 hides the loading dialog and shows a
 * failure hint. Any other id reserves a new .mp4 through MediaUtils and builds an FFmpeg command
 * from the source media path and activity.outputPath. RxFFmpeg then runs it, reporting to
 * ClearRenProgressListener with id 1, which renames outputVideoPath when the run finishes.
 */
package app.video;

import files.FileUtil;

import app.media.MediaUtils;
import app.ffmpeg.FFmpegSubscriber;

import com.solvalin.accompaniment.base.MediaInfo;
import com.solvalin.accompaniment.ui.video.VideoClearRenActivity;
import com.solvalin.accompaniment.view.commonView.HintDialog;

import app.ffmpeg.CommandBuilder;
import io.microshow.rxffmpeg.RxFFmpegInvoke;
import app.payment.KotlinChecks;

public final class VocalRemovalRunnable implements Runnable {
    // 0: download failed, otherwise: start removing the vocals
    public final int id;
    public final VideoClearRenActivity activity;

    public VocalRemovalRunnable(VideoClearRenActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int id = this.id;
        VideoClearRenActivity activity = this.activity;
        switch (id) {
            case 0:
                KotlinChecks.checkNotNullParameter(activity, "this$0");
                activity.hideLoadingDialog();
                ((HintDialog) activity.hintDialog.getValue()).showHint("下载失败,请稍后重试！");
                break;
            default:
                KotlinChecks.checkNotNullParameter(activity, "this$0");

                // Showing 1% at once gives the user feedback before FFmpeg's first progress event
                // arrives. The step (4) label matches what the listener shows afterwards.
                activity.showLoadingDialog("正在操作中(4)...1%");
        // The output path is stored in outputVideoPath before the command is built, because buildCommand
        // takes it as the output file and the finish step renames that same file.
        activity.outputVideoPath = String.valueOf(FileUtil.getFilePath(
                activity, MediaUtils.insertVideoFile(activity, ".mp4", "去除人声")));
        MediaInfo mediaInfo = activity.mediaInfo;
                KotlinChecks.checkNotNullValue(mediaInfo);
                String[] command = CommandBuilder.buildCommand(mediaInfo.getPath(), activity.outputPath, 0f, 1f, activity.outputVideoPath);
                // Id 1 selects the listener's vocal-removal branches: the step (4) progress label,
                // and building the rename task on finish.
                ClearRenProgressListener listener = new ClearRenProgressListener(activity,1);

        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(command)
                .subscribe(new FFmpegSubscriber("TIMES_CLEAR_REN", listener));
        break;
    }
}
}
