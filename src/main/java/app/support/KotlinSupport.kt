package app.support

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Java entry to the Kotlin builders. The mask follows the compiler's default-argument bits: bit 1
 * set means no context was given.
 */
object KotlinSupport {

    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(if (context == null || mask and 1 != 0) EmptyCoroutineContext else context, block = block)
}
