/*
 * Runs cleanup when invoked with an optional cause, which no branch reads, and kind selects the
 * branch.
 */
package app.ui.listener

import android.view.ViewTreeObserver
import app.payment.DataContainer
import app.payment.callUndeliveredHandler
import app.ui.BrowserActivity
import app.size.ViewBoundSizeSource

class ViewCleanupHandler(private val target: Any, private val element: Any?, private val kind: Int, private val result: Any) : Function1<Throwable?, Unit> {

    override fun invoke(cause: Throwable?) {
        when (kind) {
            0 -> {
                val observer = element as ViewTreeObserver
                // Kind 0 expects element to be the ViewTreeObserver and result the
                // OnPreDrawListener registered on it.
                val listener = result as ViewTreeObserver.OnPreDrawListener
                if (observer.isAlive) {
                    observer.removeOnPreDrawListener(listener)
                } else {
                    // 原 observer 已失效，改从 View 当前的 ViewTreeObserver 移除
                    (target as ViewBoundSizeSource).view.viewTreeObserver.removeOnPreDrawListener(listener)
                }
            }
            else -> {
                val block = target as Function1<Any?, Unit>
                val activity = result as BrowserActivity

                // Other kinds pass block and element to callUndeliveredHandler; a non-null return
                // is handed to DataContainer.deliver together with the BrowserActivity held in
                // result.
                val undeliveredElement = callUndeliveredHandler(block, element, null)
                if (undeliveredElement != null) {
                    DataContainer.deliver(activity, undeliveredElement)
                }
            }
        }
    }

}
