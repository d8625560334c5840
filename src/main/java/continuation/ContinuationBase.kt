package continuation

/** The state of a suspended function; see [app.coroutines.SuspendFrame]. */
typealias ContinuationBase = app.coroutines.SuspendFrame
