/*
 * Base for restricted suspend lambdas of arity 2: a RestrictedContinuationImpl that is also a
 * FunctionBase, so it can be invoked and inspected as a function.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

abstract class RestrictedSuspendLambda(completion: Continuation<Any?>?) :
    RestrictedContinuationImpl(completion), FunctionBase<Any?> {

    override val arity: Int = 2

    override fun toString(): String {
        // Before a completion is bound it renders as a lambda; afterwards it falls back to the
        // continuation's own string.
        return if (completion == null) {
            Reflection.renderLambdaToString(this)
        } else {
            super.toString()
        }
    }
}
