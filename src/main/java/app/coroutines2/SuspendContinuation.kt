@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines2

import app.controller.TypedHolder
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SuspendContinuation(
    @JvmField val owner: TypedHolder,
    delegate: ContinuationImpl?,
) : ContinuationImpl(delegate) {

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Setting the sign bit flags the label as resumed while keeping its lower bits. The owner's
        // suspend get() then re-enters with this continuation and the stored result.
        label = label or Int.MIN_VALUE
        return (owner::get as (Continuation<Any?>) -> Any?)(this)
    }
}
