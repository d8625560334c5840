/*
 * Keeps the state that FileUtil.awaitLifecycle holds across a suspension: a lifecycle, a Ref
 * object, the last result and a step label. On resumption it stores the result and calls
 * awaitLifecycle again with itself.
 */
package app.coil

import androidx.lifecycle.Lifecycle
import continuation.ContinuationBase
import coroutine.Continuation
import kotlin.jvm.internal.Ref
import files.FileUtil

/**
 * Resumes [FileUtil.awaitLifecycle] with its saved state.
 */
class LifecycleCoroutine(completion: Continuation) : ContinuationBase(completion) {
    @JvmField
    var lifecycle: Lifecycle? = null

    @JvmField
    var ref: Ref.ObjectRef<*>? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Flags the call as a resumption.
        label = label or Int.MIN_VALUE
        return FileUtil.awaitLifecycle(null, this)
    }
}
