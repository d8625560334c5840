/*
 * Builds a Handler on a given Looper that posts asynchronous messages where it can, and picks how
 * to create it by SDK level. The object's initializer does this once for the main looper and wraps
 * the result as a coroutine dispatcher. It discards both that dispatcher and any failure.
 */
package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainThreadHandler {
    init {
        // runCatching swallows any reflection failure, so loading this object never throws from
        // here.
        runCatching { createMainHandler(Looper.getMainLooper()).asCoroutineDispatcher() }.getOrNull()
    }

    @Volatile
    private var choreographer: Choreographer? = null

    fun createMainHandler(looper: Looper): Handler {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // createAsync is static, so invoke receives null as its receiver.
            Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
        } else {
            try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    android.os.Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                ).newInstance(looper, null, true)
            } catch (e: NoSuchMethodException) {
                // Used only when the three-argument constructor is missing; this handler's
                // messages are not marked asynchronous.
                Handler(looper)
            }
        }
    }
}
