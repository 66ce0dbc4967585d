/*
 * Carries the resume state of ProductFlowCollector.emit for a list response. On resume,
 * invokeSuspend records the delivered value in result and sets the sign bit of label, so label 1
 * becomes Int.MIN_VALUE + 1. It then calls emit again with a null value and this continuation.
 * Only result and label are written here; collector, response, items, newResponse, index, size and
 * offset are left for emit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow4

import com.elmerio.models.ResponseListModel
import java.util.ArrayList
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.flow.FlowCollector

/**
 * Continuation of [ProductFlowCollector.emit].
 */
internal class ResponseListContinuation(
  @JvmField val owner: ProductFlowCollector,
  completion: Continuation<Any?>?)
  : ContinuationImpl(completion) {
  @JvmField
  var result: Any? = null
  @JvmField
  var label = 0
  @JvmField
  var collector: FlowCollector<Any?>? = null
  @JvmField
  var response: ResponseListModel<*>? = null
  @JvmField
  var items: ArrayList<Any?>? = null
  @JvmField
  var newResponse: ResponseListModel<*>? = null
  @JvmField
  var index = 0
  @JvmField
  var size = 0
  @JvmField
  var offset = 0

  @Suppress("UNCHECKED_CAST")
  public override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result.value
    label = label or Int.MIN_VALUE
    // resumes emit with this continuation
    return (owner::emit as (Any?, Continuation<Any?>) -> Any?)(null, this)
  }
}
