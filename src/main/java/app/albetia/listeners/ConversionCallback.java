/*
 * Reports how background audio jobs end to the cut activity, using one callback per job and a mode
 * fixed at construction. Mode 0 follows spectrum image generation: it ignores progress and cancel,
 * clears spectrumPending when the job ends, and on success loads the image at tempFilePath into
 * viewIm. Every other mode drives the loading dialog with a percentage. On success it starts an
 * AudioRenameTask on outputPath.
 */
package app.albetia.listeners;

import com.bumptech.glide.Glide;
import com.solvalin.accompaniment.ui.audio.cut.AlbeTiaActivity;

import app.media.AudioRenameTask;
import app.elmelix.OperationHandler;
import app.ui.callback.DialogListener;

public final class ConversionCallback implements DialogListener {
    public final AlbeTiaActivity activity;
    public final int mode;

    public ConversionCallback(AlbeTiaActivity albeTiaActivity, int i) {
        this.mode = i;
        this.activity = albeTiaActivity;
    }

    @Override // app.ui.callback.DialogListener
    public final void onFailure() {
        switch (this.mode) {
            case 0: {
                activity.getHintDialog().showHint("频谱图获取失败!");
                // Clearing spectrumPending on both failure and success keeps the flag from staying
                // set after the job ends.
                activity.spectrumPending = false;
                return;
            }
            default: {
                activity.hideLoadingDialog();
                activity.getHintDialog().showHint("操作失败,请稍后重试！");
                return;
            }
        }
    }

    @Override // app.ui.callback.DialogListener
    public final void onProgress(int progress) {
        switch (this.mode) {
            case 0:
                return;
            default:
                activity.showLoadingDialog("正在转换中..." + progress + '%');
                return;
        }
    }

    @Override // app.ui.callback.DialogListener
    public final void onCancel() {
        switch (this.mode) {
            case 0:
                return;
            default:
                activity.hideLoadingDialog();
                return;
        }
    }

    @Override // app.ui.callback.DialogListener
    public final void onFinish() {
        switch (this.mode) {
            case 0:
                activity.spectrumPending = false;
                Glide.with(activity).load(activity.tempFilePath).into(activity.getBinding().viewIm);
                return;
            default:
                // The OperationHandler created with code 2 is the callback the rename task reports
                // to.
                new AudioRenameTask(activity, activity.outputPath, new OperationHandler(activity, 2));
                return;
        }
    }
}
