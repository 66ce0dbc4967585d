/*
 * Resumes a suspended emit on a flow collector: invokeSuspend stores the completed result, marks
 * resumeState and calls emit again with this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.flow4

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.flow.FlowCollector

internal class EmitContinuation2(
    private val collector: FlowCollector<Any?>,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var value: Any? = null
    var resumeState = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        value = result
        // OR-ing in the sign bit keeps the lower bits, so any earlier step number survives while
        // the state turns negative.
        resumeState = resumeState or Int.MIN_VALUE
        // Re-enters the suspending emit with this continuation as its completion
        return (collector::emit as (Any?, Continuation<Any?>) -> Any?)(
            null,
            this
        )
    }
}
