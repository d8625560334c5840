package app.video;

import com.solvalin.accompaniment.net.AudioClipRepo;
import com.solvalin.accompaniment.ui.video.VideoClearBenActivity;
import com.solvalin.accompaniment.ui.video.VideoClearBenObserver;
import com.solvalin.accompaniment.view.commonView.HintDialog;

import app.media.AudioRenameTask;
import app.elmelix.OperationHandler;
import app.ui.callback.DialogListener;

/**
 * Reports FFmpeg progress of the background-music removal for one of two steps, picked by id; the
 * number in the dialog text shows the user which step is running.
 */
public final class ClearBenProgressListener implements DialogListener {
    // 0: audio extraction step, otherwise: the vocals put back under the picture
    public final int id;
    public final VideoClearBenActivity activity;

    public ClearBenProgressListener(VideoClearBenActivity videoClearBenActivity, int id) {
        this.id = id;
        this.activity = videoClearBenActivity;
    }

    @Override
    public final void onFailure() {
        activity.hideLoadingDialog();
        ((HintDialog) activity.hintDialog.getValue()).showHint("操作失败,请稍后重试！");
    }

    @Override
    public final void onProgress(int i) {
        switch (this.id) {
            case 0:
                activity.showLoadingDialog("正在操作中(1)..." + i + '%');
                return;
            default:
                activity.showLoadingDialog("正在操作中(4)..." + i + '%');
                return;
        }
    }

    @Override
    public final void onCancel() {
        activity.hideLoadingDialog();
    }

    @Override
    public final void onFinish() {
        switch (this.id) {
            case 0:
                // Step (2) separates the extracted audio; the observer downloads the vocals.
                activity.showLoadingDialog("音频人声提取中(2)...");
                AudioClipRepo.Accompany(activity.accompanyInput).observe(activity, new VideoClearBenObserver(activity));
                return;
            default:
                // audioPath is the output video; index 5 opens it in the player.
                new AudioRenameTask(activity, activity.audioPath, new OperationHandler(activity, 5));
                return;
        }
    }
}
