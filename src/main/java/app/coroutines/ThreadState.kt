package app.coroutines

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

/**
 * The thread-context elements of a context and the values they replaced, collected by folding the
 * context with [updateState].
 */
class ThreadState(@JvmField val context: CoroutineContext, n: Int) {
    @JvmField
    val values = arrayOfNulls<Any>(n)

    @JvmField
    val elements = arrayOfNulls<ThreadContextElement<Any?>>(n)

    private var i = 0

    @Suppress("UNCHECKED_CAST")
    fun append(element: ThreadContextElement<*>, value: Any?) {
        values[i] = value
        elements[i++] = element as ThreadContextElement<Any?>
    }

    companion object {
        /** Installs each thread-context element and keeps the value it replaced. */
        @JvmField
        val updateState: (ThreadState, CoroutineContext.Element) -> ThreadState = { state, element ->
            if (element is ThreadContextElement<*>) {
                state.append(element, element.updateThreadContext(state.context))
            }
            state
        }

        /** Finds the first thread-context element. */
        @JvmField
        val findOne: (Any?, CoroutineContext.Element) -> Any? = { found, element ->
            found ?: element as? ThreadContextElement<*>
        }
    }
}
