/*
 * Builds one of two dialogs for AlbeTiaActivity on each call, choosing by the constructor's ct
 * code.
 */
package app.albetia.listeners

import com.solvalin.accompaniment.ui.audio.cut.AlbeTiaActivity
import com.solvalin.accompaniment.view.appView.TimeSettingDialog
import com.solvalin.accompaniment.view.commonView.HintDialog

/**
 * AlbeTiaActivity 所需 Dialog 的创建工厂：
 * 0 -> [HintDialog]：提示对话框
 * 1 -> [com.solvalin.accompaniment.view.appView.TimeSettingDialog]：时间设置对话框
 */
class AlbeTiaDialogFactory(private val activity: AlbeTiaActivity, private val ct: Int) : Function0<Any> {

    override fun invoke(): Any {
        return when (ct) {
            // Only 0 yields HintDialog; every other ct, negatives included, yields
            // TimeSettingDialog, which receives the activity twice.
            0 -> HintDialog(activity)
            else -> TimeSettingDialog(activity, activity)
        }
    }
}
