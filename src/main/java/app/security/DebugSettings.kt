package app.security

/** Whether coroutine debug mode is on (system property kotlinx.coroutines.debug set to "on"). */
object DebugSettings {
    @JvmField
    val debugEnabled: Boolean = System.getProperty("kotlinx.coroutines.debug") == "on"
}
