/*
 * Resumes the held TaskHandler's getForceUpdateData2: invokeSuspend records the result, flags
 * label, and calls that method with this continuation, from which it reads its saved state back.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines5

import app.core.TaskHandler
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ResumeContinuation(
    val delegate: TaskHandler,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var result: Any? = null

    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // sign bit marks the state machine as resumed before re-entering it
        label = this.label or Int.MIN_VALUE
        return delegate.getForceUpdateData2(this)
    }
}
