/*
 * A hand-built continuation that records each resume result and re-invokes the collector's emit
 * with a null value. It passes itself as the continuation, so if emit suspends, its later resume
 * comes back through invokeSuspend.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow4

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class EmitContinuation3(
    private val collector: FlowCollector<Any?>,
    completion: Continuation<Any?>,
) : ContinuationImpl(completion = completion) {
    private var lastResult: Any? = null
    private var resumeFlags: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        lastResult = result
        // ORs a flag bit into resumeFlags and keeps any bits already set.
        resumeFlags = resumeFlags or 0x80000000.toInt()
        // Resumes emit by passing this continuation explicitly
        @Suppress("UNCHECKED_CAST")
        val emit = collector::emit as (Any?, Continuation<Any?>) -> Any?
        return emit(null, this)
    }
}
