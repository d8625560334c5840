package core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/** The application-wide scope for background scans that outlive a screen. */
object AppScope : CoroutineScope {
    @JvmField
    val instance: AppScope = this

    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.IO
}
