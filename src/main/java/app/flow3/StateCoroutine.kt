@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.flow3

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.FlowCollector

/**
 * The suspend block of a request flow (kind 22 for the main screen's account request): invoked
 * with the flow's collector, it runs [request] and emits its result.
 */
class StateCoroutine(
    val request: Any?,
    completion: Continuation<Any?>?,
    val kind: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    private var label = 0
    private var collector: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val copy = StateCoroutine(request, completion as Continuation<Any?>, kind)
        copy.collector = value
        return copy
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as StateCoroutine).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failure passed on resumption is rethrown; after the body has run once it only returns.
        result.getOrThrow()
        if (label != 0) return Unit
        label = 1
        @Suppress("UNCHECKED_CAST")
        val body: suspend () -> Unit = {
            val value = (request as suspend () -> Any?).invoke()
            (collector as FlowCollector<Any?>).emit(value)
        }
        val outcome = body.startCoroutineUninterceptedOrReturn(this)
        return if (outcome === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
    }
}
