/*
 * Sends a view click to one of several actions, chosen by the integer kind given at construction,
 * and casts the stored target to the type that kind expects. Kind 0 retries a list's load-more, 1
 * finishes an activity, and 2 checks feedback text and submits it. Kinds 3 to 6 pause a video and,
 * unless a usage limit stored in preferences is reached, start an FFmpeg format conversion into a
 * newly created audio file. Kind 7 or any other value dismisses a dialog. Each kind must be paired
 * with a matching target, or onClick throws ClassCastException.
 */
package app.ui.listener;

import android.app.Dialog;
import android.text.Editable;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.elmelix.OperationHandler;
import app.ffmpeg.CommandBuilder;
import app.ffmpeg.FFmpegSubscriber;
import files.FileUtil;
import app.media.MediaUtils;
import app.person.FeedBackSubmitCoroutine;
import app.prefs.PrefsStore;
import app.support.KotlinSupport;
import text.StringUtils;
import app.video.ClearBenProgressListener;
import app.video.ClearRenProgressListener;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.solvalin.accompaniment.base.BaseBindingActivity;
import com.solvalin.accompaniment.base.MediaInfo;
import com.solvalin.accompaniment.ui.person.FeedBackActivity;
import com.solvalin.accompaniment.ui.video.VideoAccompanyAudioActivity;
import com.solvalin.accompaniment.ui.video.VideoClearBenActivity;
import com.solvalin.accompaniment.ui.video.VideoClearRenActivity;
import com.solvalin.accompaniment.ui.video.VideoExtractAudioActivity;
import com.solvalin.accompaniment.view.appView.TimeSettingDialog;
import com.solvalin.accompaniment.view.appView.showVipDialog;
import com.solvalin.accompaniment.view.commonView.HintDialog;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick. Values 0 to 7 have their own cases, and every other
     * value falls to the default HintDialog branch.
     */
    public final int kind;
    /**
     * Left as Object so one class serves every kind; each branch does its own cast.
     */
    public final Object target;

    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: // BaseLoadMoreModule
                BaseLoadMoreModule module = (BaseLoadMoreModule) target;
                LoadMoreStatus status = module.getLoadMoreStatus();
                // Loading restarts on Fail or Complete, and on End only when the module allows
                // clicks at the end. In any other state the click does nothing.
                if (status == LoadMoreStatus.Fail || status == LoadMoreStatus.Complete || (status == LoadMoreStatus.End && module.getEnableLoadMoreEndClick())) module.loadMoreToLoading();
                break;

            case 1: // BaseBindingActivity
                ((BaseBindingActivity) target).finish();
                break;
            case 2: { // FeedBackActivity
                FeedBackActivity activity = (FeedBackActivity) target;
                Editable text = activity.getBinding().viewFeed.getText();
                // Null text, or text that is blank such as only spaces, shows the hint and sends
                // nothing.
                if (text == null || StringUtils.isBlank(text)) {
                    ((HintDialog) activity.hintDialog.getValue()).showHint("\u8bf7\u8f93\u5165\u60a8\u7684\u5efa\u8bae\uff01");
                } else {
                    activity.showLoadingDialog("\u610f\u89c1\u63d0\u4ea4\u4e2d...");
                    // The loading dialog is shown first, then the submit coroutine runs in the
                    // activity's lifecycle scope, so it is cancelled if the activity is destroyed.
                    KotlinSupport.launch(LifecycleOwnerKt.getLifecycleScope(activity), null,
                            new FeedBackSubmitCoroutine(activity, null), 3);
                }
                break;
            }
            case 3: { // VideoAccompanyAudioActivity
                VideoAccompanyAudioActivity activity = (VideoAccompanyAudioActivity) target;
                // Pausing comes before the limit check, so playback stops whether the limit dialog
                // or the conversion follows.
                activity.getBinding().videoView.pause();
                // This preference key names the counter checked here, and the same key is given to
                // the FFmpegSubscriber below.
                if (PrefsStore.isLimitReached("TIMES_VIDEO_ACCOMPANY")) {
                    new showVipDialog(activity, false).show();
                } else {
                    activity.showLoadingDialog("\u63d0\u53d6\u97f3\u9891\u4e2d...1%");
                    String format = activity.audioFormat;
                    // The chained assignment sets outputPath to the created path, then gives
                    // selectedAudio the same string. The extension is a dot plus the chosen
                    // format, so format mp3 gives .mp3.
                    activity.selectedAudio = activity.outputPath = String.valueOf(FileUtil.createOutputPath(activity,
                            MediaUtils.insertAudioFile(activity, "." + format, "\u63d0\u53d6\u89c6\u9891\u4f34\u594f")));
                    MediaInfo mediaInfo = activity.mediaInfo;
                    // Builds a command that converts the source media at mediaInfo's path into the
                    // chosen format, writing to the path just created.
                    String[] command = CommandBuilder.convertFormat(mediaInfo.getPath(), format, activity.outputPath);
                    OperationHandler handler = new OperationHandler(activity, 2);
                    // The command runs asynchronously through RxFFmpeg. Its events go to a
                    // subscriber built with this key and the handler, so onClick returns before
                    // the conversion finishes.
                    RxFFmpegInvoke.getInstance().runCommandRxJava(command)
                            .subscribe(new FFmpegSubscriber("TIMES_VIDEO_ACCOMPANY", handler));
                }
                break;
            }
            case 4: { // VideoClearBenActivity
                VideoClearBenActivity activity = (VideoClearBenActivity) target;
                activity.getBinding().videoView.pause();
                // Same flow as kind 3, with this feature's own limit key checked.
                if (PrefsStore.isLimitReached("TIMES_CLEAR_BEI")) {
                    new showVipDialog(activity, false).show();
                } else {
                    activity.showLoadingDialog("\u6b63\u5728\u64cd\u4f5c\u4e2d(1)...1%");
                    String format = activity.audioFormat;
                    // Here the created path is stored in both outputPath and accompanyInput.
                    activity.accompanyInput = activity.outputPath = String.valueOf(FileUtil.createOutputPath(activity,
                            MediaUtils.insertAudioFile(activity, "." + format, "\u97f3\u9891\u63d0\u53d6")));
                    MediaInfo mediaInfo = activity.mediaInfo;
                    String[] command = CommandBuilder.convertFormat(mediaInfo.getPath(), format, activity.outputPath);
                    // A ClearBenProgressListener, rather than an OperationHandler, is handed to
                    // the subscriber for this feature.
                    ClearBenProgressListener listener = new ClearBenProgressListener(activity, 0);
                    RxFFmpegInvoke.getInstance().runCommandRxJava(command)
                            .subscribe(new FFmpegSubscriber("INTENT_CLEAR_REN", listener));
                }
                break;
            }
            case 5: { // VideoClearRenActivity
                VideoClearRenActivity activity = (VideoClearRenActivity) target;
                // Same flow as kind 4, except the limit key is checked for this feature and a
                // ClearRenProgressListener is handed to the subscriber.
                activity.getBinding().videoView.pause();
                if (PrefsStore.isLimitReached("TIMES_CLEAR_REN")) {
                    new showVipDialog(activity, false).show();
                } else {
                    activity.showLoadingDialog("\u6b63\u5728\u64cd\u4f5c\u4e2d(1)...1%");
                    String format = activity.audioFormat;
                    activity.accompanyInput = activity.outputPath = String.valueOf(FileUtil.createOutputPath(activity,
                            MediaUtils.insertAudioFile(activity, "." + format, "\u97f3\u9891\u63d0\u53d6")));
                    MediaInfo mediaInfo = activity.mediaInfo;
                    String[] command = CommandBuilder.convertFormat(mediaInfo.getPath(), format, activity.outputPath);
                    ClearRenProgressListener listener = new ClearRenProgressListener(activity, 0);
                    RxFFmpegInvoke.getInstance().runCommandRxJava(command)
                            .subscribe(new FFmpegSubscriber("INTENT_CLEAR_REN", listener));
                }
                break;
            }
            case 6: { // VideoExtractAudioActivity
                VideoExtractAudioActivity activity = (VideoExtractAudioActivity) target;
                activity.getBinding().videoView.pause();
                if (PrefsStore.isLimitReached("TIMES_AUDIO_EXTRACT")) {
                    new showVipDialog(activity, false).show();
                } else {
                    activity.showLoadingDialog("\u6b63\u5728\u64cd\u4f5c\u4e2d...1%");
                    // Reads activity.audioFormat directly rather than through a local; both uses see
                    // the same field.
                    activity.outputPath = String.valueOf(FileUtil.createOutputPath(activity,
                            MediaUtils.insertAudioFile(activity, "." + activity.audioFormat, "\u97f3\u9891\u63d0\u53d6")));
                    MediaInfo mediaInfo = activity.mediaInfo;
                    // Unlike kinds 3 to 5, only outputPath gets the created path; no second field
                    // receives it.
                    String[] command = CommandBuilder.convertFormat(mediaInfo.getPath(), activity.audioFormat, activity.outputPath);
                    // The conversion events reach an OperationHandler, as in kind 3, under this
                    // feature's own key.
                    OperationHandler handler = new OperationHandler(activity, 5);
                    RxFFmpegInvoke.getInstance().runCommandRxJava(command)
                            .subscribe(new FFmpegSubscriber("TIMES_AUDIO_EXTRACT", handler));
                }
                break;
            }
            case 7: { // TimeSettingDialog
                // Kind 7 only closes the time-setting dialog and starts nothing else.
                Dialog dialog = (TimeSettingDialog) target;
                dialog.dismiss();
                break;
            }
            // Any kind not matched above, including negative values and values over 7, lands here
            // and casts target to HintDialog.
            default: { // HintDialog
                Dialog dialog = (HintDialog) target;
                dialog.dismiss();
                break;
            }
        }
    }
}
