/*
 * Stores the resumed Result, sets the sign bit of state, then re-enters v_2.runSuspendingUpdate
 * with a null first argument, timeout 0L and itself as continuation; owner and timeoutMillis are
 * not touched here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.misc

import com.google.common.util.concurrent.v_2
import app.lambda.ExecutionLogAction
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class DelayedWaitContinuation(continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
  public var owner: ExecutionLogAction? = null
  public var timeoutMillis: Long = 0
  public var result: Any? = null
  public var state: Int = 0
  override fun invokeSuspend(value: Result<Any?>): Any? {
    result = value
    state = state or Integer.MIN_VALUE
    return (v_2::runSuspendingUpdate as (Any?, Long, Continuation<Any?>) -> Any?)(null, 0L, this)
  }
}
