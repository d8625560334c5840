/*
 * When invoked, builds one of three dialogs bound to an AudioPlayActivity, chosen by the type
 * given at construction.
 */
package app.ui.callback

import com.solvalin.accompaniment.ui.AudioPlayActivity
import com.solvalin.accompaniment.view.appView.ReNameDialog
import com.solvalin.accompaniment.view.commonView.ConfirmDialog
import com.solvalin.accompaniment.view.commonView.HintDialog
import kotlin.jvm.internal.Lambda

class DialogFactory(val activity: AudioPlayActivity, val type: Int) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any {
        // 0 gives a ConfirmDialog and 1 a HintDialog; any other value, negatives included, gives a
        // ReNameDialog.
        return when (type) {
            0 -> {
                ConfirmDialog(activity, activity)
            }
            1 -> {
                HintDialog(
                    activity
                )
            }
            else -> {
                ReNameDialog(
                    activity,
                    activity
                )
            }
        }
    }
}
