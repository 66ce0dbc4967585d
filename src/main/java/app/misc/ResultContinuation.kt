/*
 * Saves the resumed Result, ORs the sign bit into state, and passes itself with a null first
 * argument to v_2.isCheckPassed, returning whatever that call returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.misc

import com.google.common.util.concurrent.v_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ResultContinuation(continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
  public var result: Any? = null
  public var state: Int = 0

  override fun invokeSuspend(value: Result<Any?>): Any? {
    result = value
    state = state or Integer.MIN_VALUE
    return (v_2::isCheckPassed as (Any?, Continuation<Any?>) -> Any?)(null, this)
  }
}
