/*
 * Records the resumed Result and sets the sign bit of state, keeping its lower bits, before
 * calling v_2.runSuspendingCheck with a null first argument and itself as continuation; owner is
 * neither read nor written here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.misc

import com.google.common.util.concurrent.v_2
import app.lambda.ExecutionLogAction
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class FutureAwaitContinuation(continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
  public var owner: ExecutionLogAction? = null

  public var result: Any? = null

  public var state: Int = 0

  override fun invokeSuspend(value: Result<Any?>): Any? {
    result = value
    state = state or Integer.MIN_VALUE
    return (v_2::runSuspendingCheck as (Any?, Continuation<Any?>) -> Any?)(null, this)
  }
}
