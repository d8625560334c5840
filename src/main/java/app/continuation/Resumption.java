package app.continuation;

import kotlin.coroutines.Continuation;

/**
 * A continuation that is resumed with an Object result.
 */
public interface Resumption extends Continuation<Object> {
}
