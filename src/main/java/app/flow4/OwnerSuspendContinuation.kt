/*
 * On resume, stores the incoming result, sets the sign bit of label without changing its lower
 * bits, and calls owner.fetchIncludedProducts again with null as the argument and itself as the
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow4

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Carries fetchIncludedProducts' state between suspensions.
 */
internal class OwnerSuspendContinuation(
    val owner: StoreProductsRepository,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        @Suppress("UNCHECKED_CAST")
        return (owner::fetchIncludedProducts as (Any?, Continuation<Any?>) -> Any?)(null, this)
    }
}
