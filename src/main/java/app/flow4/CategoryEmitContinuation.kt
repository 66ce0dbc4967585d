/*
 * Holds the saved state of a suspended ProductFlowCollector.emit call that works on category data:
 * the collector, the JSON body, a category, a subcategory and a loop index. On resume it stores
 * the result, sets the sign bit of label and calls emit again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow4

import com.google.gson.JsonObject
import com.elmerio.models.ProductsCategory
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class CategoryEmitContinuation(
    val owner: ProductFlowCollector,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    var collector: FlowCollector<Any?>? = null
    var body: JsonObject? = null
    var category: ProductsCategory? = null
    var subCategory: ProductsCategory? = null
    var index: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return (owner::emit as (Any?, Continuation<Any?>) -> Any?)(null, this)
    }
}
