/*
 * Resumes a suspended emit: each resume stores the result, flags the label, then calls the
 * emitter's emit again with a null value and itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.flow4

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class FlowEmitContinuation3(val emitter: FlowCollector<Any?>, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var `$result`: Any? = null
    var `$completed$label`: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.`$result` = result
        // Sets only the sign bit and keeps the lower bits, so label 1 becomes 0x80000001.
        this.`$completed$label` = this.`$completed$label` or Int.MIN_VALUE
        return (emitter::emit as (Any?, Continuation<Any?>) -> Any?)(null, this)
    }
}
