/*
 * Holds the saved state of a suspended ProductFlowCollector.emit call, from the cart collector and
 * responses to the item list and its index, count and total counters; on resume it stores the
 * result and calls emit again, passing null and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow4

import com.elmerio.models.ResponseListModel
import kotlinx.coroutines.flow.FlowCollector
import java.util.ArrayList
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class CartEmitContinuation(
    val owner: ProductFlowCollector,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var label: Int = 0
    var cart: FlowCollector<Any?>? = null
    var response: ResponseListModel<*>? = null
    var items: ArrayList<Any?>? = null
    var previousResponse: ResponseListModel<*>? = null
    var index: Int = 0
    var count: Int = 0
    var total: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets only the sign bit, so label 2 becomes Int.MIN_VALUE + 2 and the lower bits are
        // unchanged.
        this.label = this.label or Int.MIN_VALUE
        return (owner::emit as (Any?, Continuation<Any?>) -> Any?)(null, this)
    }
}
