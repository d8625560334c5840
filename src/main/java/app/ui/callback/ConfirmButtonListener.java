package app.ui.callback;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.solvalin.accompaniment.ui.audio.cut.AlbeTiaActivity;
import com.solvalin.accompaniment.ui.person.PayActivity;
import com.solvalin.accompaniment.ui.video.VideoAddAudioActivity;
import com.solvalin.accompaniment.ui.audio.cut.EasyPickerView;
import com.solvalin.accompaniment.view.appView.TimeSettingDialog;
import com.solvalin.accompaniment.view.appView.VideoVoiceDialog;
import com.solvalin.accompaniment.view.appView.showVipDialog;

/**
 * Confirm buttons of three dialogs; kind fixes the runtime types of a and b, so a mismatched pair
 * throws ClassCastException on click.
 */
public final class ConfirmButtonListener implements View.OnClickListener {
    public final int kind;
    public final Object a;
    public final Object b;

    public ConfirmButtonListener(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 3: { // TimeSettingDialog, AlbeTiaActivity
                TimeSettingDialog dialog = (TimeSettingDialog) a;
                AlbeTiaActivity activity = (AlbeTiaActivity) b;
                // The wheels read minutes, seconds and milliseconds, e.g. 01, 05 and 250 give 65250.
                long time = picked(dialog.getBinding().epv1) * 60000L + picked(dialog.getBinding().epv2) * 1000L
                        + picked(dialog.getBinding().epv3);
                // useEndTime set means the wheels started from the start time, so that is the one
                // being set; a start must stay before the end and an end after the start.
                if (dialog.useEndTime) {
                    if (time >= dialog.endTime) {
                        activity.getHintDialog().showHint("开始时间需早于结束时间");
                        return;
                    }
                    activity.updateSelection(time, dialog.endTime);
                } else {
                    if (time <= dialog.startTime) {
                        activity.getHintDialog().showHint("结束时间需晚于开始时间");
                        return;
                    }
                    activity.updateSelection(dialog.startTime, Math.min(time, dialog.totalDuration));
                }
                dialog.dismiss();
                break;
            }
            case 4: { // VideoAddAudioActivity, VideoVoiceDialog
                VideoAddAudioActivity activity = (VideoAddAudioActivity) a;
                VideoVoiceDialog dialog = (VideoVoiceDialog) b;
                // The volumes are used by the next save.
                activity.videoVolume = dialog.videoVolume;
                activity.musicVolume = dialog.audioVolume;
                dialog.dismiss();
                break;
            }
            default: { // Context, showVipDialog
                Context context = (Context) a;
                context.startActivity(new Intent(context, PayActivity.class));
                ((showVipDialog) b).dismiss();
                break;
            }
        }
    }

    private static int picked(EasyPickerView picker) {
        return Integer.parseInt(picker.dataList.get(picker.getCurIndex()));
    }
}
