/*
 * Supplies a dialog for a PayActivity on each invoke: dialogType 0 yields a ConfirmDialog and any
 * other value a HintDialog, so callers must cast the Any result.
 */
package app.person

import com.solvalin.accompaniment.ui.person.PayActivity
import com.solvalin.accompaniment.view.commonView.ConfirmDialog
import com.solvalin.accompaniment.view.commonView.HintDialog

class PayDialogProvider(private val activity: PayActivity, private val dialogType: Int) : () -> Any {
    override fun invoke(): Any {
        return when (dialogType) {
            0 -> {
                // 如果 dialogType 为 0，返回一个 ConfirmDialog 实例
                ConfirmDialog(activity, activity)
            }
            else -> {
                // 否则返回一个 HintDialog 实例
                HintDialog(activity)
            }
        }
    }
}
