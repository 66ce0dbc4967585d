/*
 * Likes or unlikes the blog article numbered nodeCounter, then emits the service's answer into the
 * flow collector it receives. classId 0 calls likeBlogArticle, and any other classId calls
 * unlikeBlogArticle. invoke copies the lambda through create, which parks the collector in result,
 * then runs the copy. invokeSuspend moves through state 0 (start the call), 1 (the call answered
 * after a suspension) and 2 (the emit finished after a suspension). emitResult is the shared step
 * that moves to state 2 and starts the emit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow4

import api.ApiService
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.FlowCollector

internal class DelayedEmitLambda(
    @JvmField val owner: StoreRepository,
    @JvmField val nodeCounter: Long,
    completion: Continuation<Any?>?,
    @JvmField val classId: Int,
) : SuspendLambda(2, completion),
    Function2<Any?, Any?, Any?> {

    @JvmField
    var collector: FlowCollector<Any?>? = null

    @JvmField
    var state: Int = 0

    @JvmField
    var result: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = when (classId) {
            0 -> DelayedEmitLambda(owner, nodeCounter, completion as Continuation<Any?>, 0)
            else -> DelayedEmitLambda(owner, nodeCounter, completion as Continuation<Any?>, 1)
        }
        lambda.result = value
        return lambda
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val flowCollector = p1 as FlowCollector<Any?>
        val completion = p2 as Continuation<*>
        return when (classId) {
            0 -> (create(flowCollector, completion) as DelayedEmitLambda).invokeSuspend(Result.success(Unit))
            else -> (create(flowCollector, completion) as DelayedEmitLambda).invokeSuspend(Result.success(Unit))
        }
    }

    @Suppress("UNCHECKED_CAST")
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED

        // This is only meaningful in state 0. create put the collector here and step 0 clears it,
        // so state 1 reads it back from collector instead.
        var flowCollector = this.result as FlowCollector<Any?>?

        when (state) {
            0 -> {
                result.getOrThrow()
                val api: ApiService = owner.storeService
                this.result = null
                this.collector = flowCollector
                this.state = 1
                // the suspend call runs with this lambda as its continuation
                val res = when (classId) {
                    0 -> (suspend { api.likeBlogArticle(nodeCounter) }).startCoroutineUninterceptedOrReturn(this)
                    else -> (suspend { api.unlikeBlogArticle(nodeCounter) }).startCoroutineUninterceptedOrReturn(this)
                }
                // When the call answers at once, the emit happens in this same pass without
                // waiting for a resume.
                if (res === suspended) return suspended
                return emitResult(flowCollector!!, res, suspended)
            }

            1 -> {
                flowCollector = this.collector
                return emitResult(flowCollector!!, result.getOrThrow(), suspended)
            }

            2 -> {
                result.getOrThrow()
                return Unit
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    private fun emitResult(
        collector: FlowCollector<Any?>,
        res: Any?,
        suspended: Any,
    ): Any {

        // The fields are cleared and state is set to 2 before emitting, so a suspended emit
        // resumes into the finishing step.
        this.result = null
        this.collector = null
        this.state = 2

        // The emit resumes this lambda when it finishes, which then lands in state 2 and returns
        // Unit.
        if ((suspend { collector.emit(res) }).startCoroutineUninterceptedOrReturn(this) === suspended) return suspended

        return Unit
    }

}
