/*
 * Suspend function that waits 500 ms and then finishes the PayActivity, ignoring the scope it
 * receives.
 */
package app.person

import com.solvalin.accompaniment.ui.person.PayActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// 协程的处理逻辑
class PayFinishCoroutine(
    private val activity: PayActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // 延迟 500ms
        delay(500)

        // 关闭 PayActivity
        activity.finish()
    }
}
