/*
 * Runs one auth service call as a one-argument suspend function. classId 0 calls verifyAuthCode,
 * and any other classId calls requestAuthCode. invoke never runs the receiver itself: it builds a
 * fresh copy through create and starts that copy at label 0. The call is started with the copy as
 * its continuation. If the call finishes at once, its answer is returned. Otherwise the coroutine
 * marker is returned, and the later resume re-enters invokeSuspend at label 1 to hand back the
 * answer or rethrow its failure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow4

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class AuthCallLambda(
    @JvmField val owner: AuthRepository,
    completion: Continuation<Any?>?,
    @JvmField val classId: Int,
    ) :
SuspendLambda(1, completion), Function1<Any?, Any?> {

    /**
     * 0 means not started, and 1 means waiting for the service answer.
     */
    @JvmField
    var label: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return when (classId) {
            0 -> AuthCallLambda(owner, completion as Continuation<Any?>, 0)
            else -> AuthCallLambda(owner, completion as Continuation<Any?>, 1)
        }
    }

    override operator fun invoke(p1: Any?): Any? {
        val completion = p1 as Continuation<*>
        return when (classId) {
            0 -> (create(completion) as AuthCallLambda).invokeSuspend(Result.success(Unit))
            else -> (create(completion) as AuthCallLambda).invokeSuspend(Result.success(Unit))
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                val api = this.owner.authService
                label = 1

                // the suspend call runs with this lambda as its continuation
                val authCode: Any? = if (classId == 0) {
                    (suspend { api.verifyAuthCode() }).startCoroutineUninterceptedOrReturn(this)
                } else {
                    (suspend { api.requestAuthCode() }).startCoroutineUninterceptedOrReturn(this)
                }

                if (authCode === suspended) {
                    return suspended
                }
                return authCode
            }
            1 -> return result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

}
