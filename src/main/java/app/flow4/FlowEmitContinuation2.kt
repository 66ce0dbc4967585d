/*
 * Holds the resume state of an emit on owner. invokeSuspend stores the delivered value in result
 * and sets the top bit of label while keeping its low bits. It then calls owner's emit again with
 * a null value and this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow4

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of [ResultCollector.emit].
 */
internal class FlowEmitContinuation2(
  @JvmField val owner: FlowCollector<Any?>,
  completion: Continuation<Any?>?)
  : ContinuationImpl(completion) {
  @JvmField
  var result: Any? = null
  @JvmField
  var label = 0

  @Suppress("UNCHECKED_CAST")
  public override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result.value
    label = label or Int.MIN_VALUE
    // resumes emit with this continuation
    return (owner::emit as (Any?, Continuation<Any?>) -> Any?)(null, this)
  }
}
