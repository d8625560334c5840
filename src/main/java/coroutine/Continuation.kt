package coroutine

/** A continuation resumed with any value. */
typealias Continuation = kotlin.coroutines.Continuation<Any?>
