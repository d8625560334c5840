/*
 * Each invoke call builds a new dialog for the stored activity, chosen by kind: 0 gives a
 * HintDialog, and any other value gives a VideoVoiceDialog.
 */
package app.video

import com.solvalin.accompaniment.ui.video.VideoAddAudioActivity
import com.solvalin.accompaniment.view.appView.VideoVoiceDialog
import com.solvalin.accompaniment.view.commonView.HintDialog

/**
 * 视频添加音频页面弹出对话框
 */
class ActivityDialogFactory (
        @JvmField val activity: VideoAddAudioActivity,
        @JvmField val kind: Int
): () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> HintDialog(activity)
            else -> VideoVoiceDialog(activity, activity)
        }
    }
}
