/*
 * Re-enters ValueCollector.onSplashReady with false once a suspension resumes. It stores the
 * resumed result and sets label's high bit so the call is treated as a resumption.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.splash

import app.callbacks.ValueCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SplashFlowContinuation(
    private val owner: ValueCollector,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return (owner::onSplashReady as (Boolean, Continuation<Any?>) -> Any?)(false, this)
    }
}
