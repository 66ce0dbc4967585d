/*
 * Keeps the resume state of ProductFlowCollector.emit for one category. When resumed,
 * invokeSuspend puts the delivered value in result and sets the sign bit of label, so label 2
 * becomes Int.MIN_VALUE + 2. It then calls emit again with a null value and this continuation.
 * Only result and label change here; collector, json, category, resultCategory and index are left
 * for emit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow4

import com.google.gson.JsonObject
import com.elmerio.models.ProductsCategory
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.flow.FlowCollector

/**
 * Continuation of [ProductFlowCollector.emit].
 */
internal class ProductsCategoryFlowContinuation(
    @JvmField val owner: ProductFlowCollector,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    @JvmField
    var result: Any? = null
    @JvmField
    var label = 0
    @JvmField
    var collector: FlowCollector<Any?>? = null
    @JvmField
    var json: JsonObject? = null
    @JvmField
    var category: ProductsCategory? = null
    @JvmField
    var resultCategory: ProductsCategory? = null
    @JvmField
    var index = 0

    @Suppress("UNCHECKED_CAST")
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        // resumes emit with this continuation
        return (owner::emit as (Any?, Continuation<Any?>) -> Any?)(null, this)
    }
}
