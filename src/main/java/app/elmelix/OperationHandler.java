/*
 * Sends task and dialog callbacks back to one of several editing screens, using the index fixed at
 * construction to pick the activity type and the output field to use. Progress rewrites the
 * loading dialog text with a percentage. Failure hides the dialog and shows a retry hint.
 * openPlayer hides it, opens the audio or video player on the produced file and finishes the
 * screen. onFinish starts the next step: for most screens an AudioRenameTask that reports to a new
 * handler for the same screen, and for index 2 an accompaniment extraction. The DialogListener
 * progress and failure calls simply forward to the TaskListener ones.
 */
package app.elmelix;

import android.content.Intent;

import androidx.core.os.BundleKt;

import app.media.AudioRenameTask;
import app.media.TaskListener;
import kotlin.Pair;
import app.ui.callback.DialogListener;

import com.solvalin.accompaniment.base.BaseBindingActivity;
import com.solvalin.accompaniment.net.AudioClipRepo;
import com.solvalin.accompaniment.net.LiveDataBus;
import com.solvalin.accompaniment.ui.AudioPlayActivity;
import com.solvalin.accompaniment.ui.audio.AdjustActivity;
import com.solvalin.accompaniment.ui.audio.AudioFormatActivity;
import com.solvalin.accompaniment.ui.audio.cut.AlbeTiaActivity;
import com.solvalin.accompaniment.ui.video.VideoAccompanyAudioActivity;
import com.solvalin.accompaniment.ui.video.VideoAccompanySeparationObserver;
import com.solvalin.accompaniment.ui.video.VideoAddAudioActivity;
import com.solvalin.accompaniment.ui.video.VideoClearAudioActivity;
import com.solvalin.accompaniment.ui.video.VideoClearBenActivity;
import com.solvalin.accompaniment.ui.video.VideoClearRenActivity;
import com.solvalin.accompaniment.ui.video.VideoExtractAudioActivity;
import com.solvalin.accompaniment.ui.video.VideoPlayActivity;
import com.solvalin.accompaniment.view.commonView.HintDialog;

public final class OperationHandler implements TaskListener, DialogListener {
    /**
     * Selects the activity cast in each method; the same number does not map to the same screen in
     * every method, so see each switch.
     */
    public final int index;
    /**
     * The screen that receives the results, stored as the common base type and cast per case.
     */
    public final BaseBindingActivity activity;

    /**
     * Each case hides the loading dialog, then asks the activity's hintDialog holder for its
     * HintDialog and shows the retry message on it.
     */
    @Override // app.media.TaskListener
    public void showFailure() {
        int i = index;
        BaseBindingActivity ba = activity;
        // Index 2 is VideoAccompanyAudioActivity here, and anything above 4, negative included, is
        // VideoExtractAudioActivity.
        switch (i) {
            case 0:
                AdjustActivity aa = (AdjustActivity) ba;
                aa.hideLoadingDialog();
                ((HintDialog) aa.hintDialog.getValue()).showHint("操作失败,请稍后重试！");
                return;
            case 1:
                AudioFormatActivity fa = (AudioFormatActivity) ba;
                fa.hideLoadingDialog();
                ((HintDialog) fa.hintDialog.getValue()).showHint("操作失败,请稍后重试！");
                return;
            case 2:
                VideoAccompanyAudioActivity va = (VideoAccompanyAudioActivity) ba;
                va.hideLoadingDialog();
                ((HintDialog) va.hintDialog.getValue()).showHint("操作失败,请稍后重试！");
                return;
            case 3:
                VideoAddAudioActivity addActivity = (VideoAddAudioActivity) ba;
                addActivity.hideLoadingDialog();
                ((HintDialog) addActivity.hintDialog.getValue()).showHint("操作失败,请稍后重试！");
                return;
            case 4:
                VideoClearAudioActivity ca = (VideoClearAudioActivity) ba;
                ca.hideLoadingDialog();
                ((HintDialog) ca.hintDialog.getValue()).showHint("操作失败,请稍后重试！");
                return;
            default:
                VideoExtractAudioActivity ea = (VideoExtractAudioActivity) ba;
                ea.hideLoadingDialog();
                ((HintDialog) ea.hintDialog.getValue()).showHint("操作失败,请稍后重试！");
                return;
        }
    }

    /**
     * Audio results open AudioPlayActivity with the file under INTENT_KER, and video results open
     * VideoPlayActivity under INTENT_VIDEO_PATH. finish() then removes the editing screen from the
     * back stack.
     */
    @Override // app.media.TaskListener
    public void openPlayer() {
        int i = index;
        BaseBindingActivity ba = activity;
        // This switch maps indices differently: 2 is AlbeTiaActivity, 5 and 6 are the clear-ben
        // and clear-ren screens, and the default is the extract screen. A handler built with 2, 5
        // or 6 therefore fits only this method and not the failure, progress or cancel switches.
        switch (i) {
            case 0:
                AdjustActivity aa = (AdjustActivity) ba;
                aa.hideLoadingDialog();
                Intent intent = new Intent(aa, AudioPlayActivity.class);
                intent.putExtras(BundleKt.bundleOf(new Pair<>("INTENT_KER", aa.outputName)));
                aa.startActivity(intent);
                aa.finish();
                return;
            case 1:
                AudioFormatActivity fa = (AudioFormatActivity) ba;
                fa.hideLoadingDialog();
                // Only the format screen posts REFRESH_AUDIO_LIST on the bus before leaving, so
                // observers of that key get a refresh event for the new file.
                LiveDataBus.get().with("REFRESH_AUDIO_LIST").postValue("REFRESH_AUDIO_LIST");
                Intent formatIntent = new Intent(fa, AudioPlayActivity.class);
                // The extra is targetFormat, the field this screen uses for its output, just as
                // the rename step in onFinish does.
                formatIntent.putExtras(BundleKt.bundleOf(new Pair<>("INTENT_KER", fa.targetFormat)));
                fa.startActivity(formatIntent);
                fa.finish();
                return;
            case 2:
                AlbeTiaActivity albeTiaActivity = (AlbeTiaActivity) ba;
                albeTiaActivity.hideLoadingDialog();
                Intent cutIntent = new Intent(albeTiaActivity, AudioPlayActivity.class);
                cutIntent.putExtras(BundleKt.bundleOf(new Pair<>("INTENT_KER", albeTiaActivity.outputPath)));
                albeTiaActivity.startActivity(cutIntent);
                albeTiaActivity.finish();
                return;
            case 3:
                VideoAddAudioActivity va = (VideoAddAudioActivity) ba;
                va.hideLoadingDialog();
                Intent addIntent = new Intent(va, VideoPlayActivity.class);
                addIntent.putExtras(BundleKt.bundleOf(new Pair<>("INTENT_VIDEO_PATH", va.outputPath)));
                va.startActivity(addIntent);
                va.finish();
                return;
            case 4:
                VideoClearAudioActivity ca = (VideoClearAudioActivity) ba;
                ca.hideLoadingDialog();
                Intent clearIntent = new Intent(ca, VideoPlayActivity.class);
                clearIntent.putExtras(BundleKt.bundleOf(new Pair<>("INTENT_VIDEO_PATH", ca.outputPath)));
                ca.startActivity(clearIntent);
                ca.finish();
                return;
            case 5:
                VideoClearBenActivity cb = (VideoClearBenActivity) ba;
                cb.hideLoadingDialog();
                Intent benIntent = new Intent(cb, VideoPlayActivity.class);
                // The clear-ben screen hands over its audioPath field as the video path to play.
                benIntent.putExtras(BundleKt.bundleOf(new Pair<>("INTENT_VIDEO_PATH", cb.audioPath)));
                cb.startActivity(benIntent);
                cb.finish();
                return;
            case 6:
                VideoClearRenActivity cr = (VideoClearRenActivity) ba;
                cr.hideLoadingDialog();
                Intent renIntent = new Intent(cr, VideoPlayActivity.class);
                // The clear-ren screen hands over outputVideoPath rather than an outputPath field.
                renIntent.putExtras(BundleKt.bundleOf(new Pair<>("INTENT_VIDEO_PATH", cr.outputVideoPath)));
                cr.startActivity(renIntent);
                cr.finish();
                return;
            default:
                VideoExtractAudioActivity ea = (VideoExtractAudioActivity) ba;
                ea.hideLoadingDialog();
                Intent extractIntent = new Intent(ea, AudioPlayActivity.class);
                extractIntent.putExtras(BundleKt.bundleOf(new Pair<>("INTENT_KER", ea.outputPath)));
                ea.startActivity(extractIntent);
                ea.finish();
                return;
        }
    }

    @Override // app.media.TaskListener
    public void showProgress(int progress) {
        int i = index;
        BaseBindingActivity ba = activity;
        switch (i) {
            case 0:
                ((AdjustActivity) ba).showLoadingDialog("正在操作中..." + progress + "%");
                return;
            case 1:
                ((AudioFormatActivity) ba).showLoadingDialog("正在操作中..." + progress + "%");
                return;
            // Only the video accompaniment screen uses a different prefix for its progress text.
            case 2:
                ((VideoAccompanyAudioActivity) ba).showLoadingDialog("提取音频中..." + progress + "%");
                return;
            case 3:
                ((VideoAddAudioActivity) ba).showLoadingDialog("正在操作中..." + progress + "%");
                return;
            case 4:
                ((VideoClearAudioActivity) ba).showLoadingDialog("正在操作中..." + progress + "%");
                return;
            default:
                ((VideoExtractAudioActivity) ba).showLoadingDialog("正在操作中..." + progress + "%");
                return;
        }
    }

    @Override // app.ui.callback.DialogListener
    public void onCancel() {
        int i = index;
        BaseBindingActivity ba = activity;
        switch (i) {
            case 0:
                ((AdjustActivity) ba).hideLoadingDialog();
                return;
            case 1:
                ((AudioFormatActivity) ba).hideLoadingDialog();
                return;
            case 2:
                ((VideoAccompanyAudioActivity) ba).hideLoadingDialog();
                return;
            case 3:
                ((VideoAddAudioActivity) ba).hideLoadingDialog();
                return;
            case 4:
                ((VideoClearAudioActivity) ba).hideLoadingDialog();
                return;
            default:
                ((VideoExtractAudioActivity) ba).hideLoadingDialog();
                return;
        }
    }

    @Override // app.ui.callback.DialogListener
    public void onFinish() {
        int i = index;
        BaseBindingActivity ba = activity;
        switch (i) {
            case 0:
                AdjustActivity aa = (AdjustActivity) ba;
                new AudioRenameTask(aa, aa.outputName, new OperationHandler(aa, 0));
                return;
            case 1:
                AudioFormatActivity fa = (AudioFormatActivity) ba;
                new AudioRenameTask(fa, fa.targetFormat, new OperationHandler(fa, 1));
                return;
            case 2:
                VideoAccompanyAudioActivity accompanyActivity = (VideoAccompanyAudioActivity) ba;
                // Index 2 starts a new step instead of a rename: the loading dialog is shown, and
                // the accompaniment for selectedAudio is observed with the activity as lifecycle
                // owner.
                accompanyActivity.showLoadingDialog("音频伴奏提取中...");
                AudioClipRepo.Accompany(accompanyActivity.selectedAudio).observe(accompanyActivity, new VideoAccompanySeparationObserver(accompanyActivity));
                return;
            case 3:
                VideoAddAudioActivity va = (VideoAddAudioActivity) ba;
                new AudioRenameTask(va, va.outputPath, new OperationHandler(va, 3));
                return;
            case 4:
                VideoClearAudioActivity cb = (VideoClearAudioActivity) ba;
                new AudioRenameTask(cb, cb.outputPath, new OperationHandler(cb, 4));
                return;
            default:
                VideoExtractAudioActivity ea = (VideoExtractAudioActivity) ba;
                // index 7 falls through to the extract-audio branches of the task callbacks
                new AudioRenameTask(ea, ea.outputPath, new OperationHandler(ea, 7));
                return;
        }
    }

    /**
     * Dialog progress goes through the same text update as task progress.
     */
    @Override // app.ui.callback.DialogListener
    public void onProgress(int progress) {
        showProgress(progress);
    }

    /**
     * Dialog failure goes through the same hide-and-hint path as task failure.
     */
    @Override // app.ui.callback.DialogListener
    public void onFailure() {
        showFailure();
    }

    /**
     * The activity comes first and the index second; the index must fit the activity type in each
     * switch that may be reached.
     */
    public OperationHandler(BaseBindingActivity baseBindingActivity, int i) {
        this.index = i;
        this.activity = baseBindingActivity;
    }
}
