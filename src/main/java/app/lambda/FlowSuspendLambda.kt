/*
 * Provides three coroutine step functions that share one class, chosen by kind: run a state
 * against a manager's value, emit one chosen status to a flow collector, or swap one callback for
 * another. invoke always builds a new instance bound to the continuation passed as p3 and starts
 * it. As a result, label and the first/second slots belong to a single run. Kinds 1 and 2 take
 * their inputs from p1 and p2, while kind 0 reuses the manager and state set by the secondary
 * constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.lambda

import app.controller.ApiManager
import kotlinx.coroutines.flow.FlowCollector
import app.flow3.StateCoroutine
import app.misc.ActionCallback
import app.misc.owner
import androidx.work.impl.constraints.ConstraintsState as Status
import androidx.work.impl.constraints.ConstraintsState.ConstraintsMet as NoStatus
import androidx.compose.foundation.gestures.DragScope as ModuleCacheManager
import kotlinx.coroutines.Job as UserFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function3

class FlowSuspendLambda(
    arity: Int,
    val kind: Int,
    c: Continuation<Any?>?,
): SuspendLambda(arity, c), Function3<Any?, Any?, Any?, Any?> {
    /**
     * 0 means not started and 1 means resumed after the single suspension point. Any other value
     * throws on resume.
     */
    var label = 0
    var first: Any? = null
    var second: Any? = null

    /**
     * Kind 0 keeps the manager and state in the generic slots, so invoke can copy them into each
     * new run.
     */
    constructor(manager: ApiManager, state: StateCoroutine, c: Continuation<Any?>?) : this(3, 0, c) {
        first = manager
        second = state
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when(kind) {
            // p1 and p2 are ignored here, and only the continuation is taken from the arguments.
            0 -> { FlowSuspendLambda(first as ApiManager, second as StateCoroutine, p3 as Continuation<Any?>).invokeSuspend(Result.success(kotlin.Unit)) }
            1 -> { val w = FlowSuspendLambda(3, 1, p3 as Continuation<Any?>)
                   w.first = p1
                   w.second = p2
                   w.invokeSuspend(Result.success(kotlin.Unit)) }
            else -> { val w = FlowSuspendLambda(3, 2, p3 as Continuation<Any?>)
                      w.first = p1
                      w.second = p2
                      w.invokeSuspend(Result.success(kotlin.Unit)) }} }
    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when(kind) {
            0 -> { val suspended = COROUTINE_SUSPENDED
                   if(label != 0) { if(label != 1) throw IllegalStateException("call to \'resume\' before \'invoke\' with coroutine")
                                    result.getOrThrow() }
                   else { result.getOrThrow()
                          // The manager's value must be a DragScope, or the cast throws before any
                          // state runs.
                          val cache = (first as ApiManager).value as ModuleCacheManager
                          val state = second as StateCoroutine
                          label = 1
                          // If state.invoke finishes without suspending, the lambda completes with
                          // Unit right away.
                          if(state.invoke(cache, this) == suspended) return suspended }
                   return kotlin.Unit }
            1 -> { val suspended = COROUTINE_SUSPENDED
                   if(label == 0) { result.getOrThrow()
                                    val collector = first as FlowCollector<Status>
                                    val statuses = second as Array<Status>
                                    // first status that differs from the default, or the default itself
                                    val status = statuses.firstOrNull { it != NoStatus } ?: NoStatus
                                    label = 1
                                    // Exactly one status is emitted per run, even when the array
                                    // holds several.
                                    if((collector::emit as (Any?, Continuation<Any?>) -> Any?)(status, this) == suspended) return suspended }
                   else { if(label != 1) throw IllegalStateException("call to \'resume\' before \'invoke\' with coroutine")
                          result.getOrThrow() }
                   return kotlin.Unit }
            else -> { val suspended = COROUTINE_SUSPENDED
                      if(label != 0) { if(label != 1) throw IllegalStateException("call to \'resume\' before \'invoke\' with coroutine")
                                       // On resume first already holds the new callback, so that
                                       // callback becomes the result after any failure is
                                       // rethrown.
                                       val current = first as ActionCallback
                                       result.getOrThrow()
                                       return current }
                      result.getOrThrow()
                      val previous = first as ActionCallback
                      val next = second as ActionCallback
                      // first is overwritten before cancelling, so a resume finds the new callback
                      // rather than the old one.
                      first = next
                      label = 1
                      (previous.owner.job as UserFlow).cancel(null)
                      // Cancelling does not suspend, so in practice this returns next straight
                      // away.
                      return if (kotlin.Unit != suspended) next else suspended }} }}
