/*
 * Turns callbacks from an FFmpeg run into updates of the video screen's loading dialog, and starts
 * the next step when a run finishes. With id 0, completion passes the activity's accompanyInput to
 * AudioClipRepo.Accompany and observes the result. Any other id builds an AudioRenameTask for
 * outputVideoPath. Cancel hides the dialog, and failure also shows a retry hint.
 */
package app.video;

import com.solvalin.accompaniment.net.AudioClipRepo;
import com.solvalin.accompaniment.ui.video.VideoClearRenActivity;
import com.solvalin.accompaniment.ui.video.VideoClearRenSeparationObserver;
import com.solvalin.accompaniment.view.commonView.HintDialog;

import app.media.AudioRenameTask;
import app.elmelix.OperationHandler;
import app.ui.callback.DialogListener;

public final class ClearRenProgressListener implements DialogListener {
    // 0: accompaniment extraction step, otherwise: vocal removal step
    public final int id;
    public final VideoClearRenActivity activity;
    
    public ClearRenProgressListener(VideoClearRenActivity videoClearRenActivity, int id) {
        this.id = id;
        this.activity = videoClearRenActivity;
    }
    
    @Override
    public final void onFailure() {
        VideoClearRenActivity videoClearRenActivity = this.activity;
        videoClearRenActivity.hideLoadingDialog();
        ((HintDialog) videoClearRenActivity.hintDialog.getValue()).showHint("操作失败,请稍后重试！");
    }
    
    @Override
    public final void onProgress(int i) {
        VideoClearRenActivity videoClearRenActivity = this.activity;
        // The step number in the label tells the user which stage the percentage belongs to. For
        // example, i = 37 with id 0 shows 正在操作中(1)...37%, while the same value with id 1 shows
        // step (4).
        switch (this.id) {
            case 0:
                videoClearRenActivity.showLoadingDialog("正在操作中(1)..." + i + '%');
                return;
            default:
                videoClearRenActivity.showLoadingDialog("正在操作中(4)..." + i + '%');
                return;
        }
    }
    
    @Override
    public final void onCancel() {
        VideoClearRenActivity videoClearRenActivity = this.activity;
        videoClearRenActivity.hideLoadingDialog();
    }
    
    @Override
    public final void onFinish() {
        VideoClearRenActivity videoClearRenActivity = this.activity;
        switch (this.id) {
            case 0:
                // The dialog switches to the step (2) label while the separation request runs. It
                // is left for VideoClearRenSeparationObserver, registered with the activity as
                // owner, to receive the result.
                videoClearRenActivity.showLoadingDialog("音频伴奏提取中(2)...");
                AudioClipRepo.Accompany(videoClearRenActivity.accompanyInput)
                        .observe(videoClearRenActivity, new VideoClearRenSeparationObserver(videoClearRenActivity));
                return;
            default:
                // The task is only constructed here; it gets outputVideoPath, the output path set before
                // the command ran.
                new AudioRenameTask(videoClearRenActivity, videoClearRenActivity.outputVideoPath, new OperationHandler(videoClearRenActivity, 6));
                return;
        }
    }

}
