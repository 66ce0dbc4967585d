@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.flow4

import com.google.gson.JsonElement
import com.elmerio.models.ProductsCategory
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class CategoryEmitContinuation2(val emitter: ProductFlowCollector, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var `$result`: Any? = null
    var `$completed$label`: Int = 0
    var `p$`: FlowCollector<Any?>? = null
    var `$completed$response`: JsonElement? = null
    var `$completed$previousCategory`: ProductsCategory? = null
    var category: ProductsCategory? = null
    var `$callsite$0`: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.`$result` = result
        this.`$completed$label` = this.`$completed$label` or Int.MIN_VALUE
        return (emitter::emit as (Any?, Continuation<Any?>) -> Any?)(null, this)
    }
}
