/*
 * Each invoke call builds a new dialog for the stored VideoPlayActivity, chosen by kind.
 */
package app.video

import com.solvalin.accompaniment.ui.video.VideoPlayActivity
import com.solvalin.accompaniment.view.appView.ReNameDialog
import com.solvalin.accompaniment.view.commonView.ConfirmDialog
import com.solvalin.accompaniment.view.commonView.HintDialog

/**
 * 视频播放页弹出对话框
 */
class VideoPlayDialogFactory(
        @JvmField val activity: VideoPlayActivity,
        @JvmField val kind: Int
): () -> Any {

    override fun invoke(): Any {
        // Kind 0 gives a ConfirmDialog and 1 a HintDialog. Every other value, negatives included,
        // gives a ReNameDialog.
        return when (kind) {
            0 -> ConfirmDialog(activity, activity)
            1 -> HintDialog(activity)
            else -> ReNameDialog(activity, activity)
        }
    }
}
