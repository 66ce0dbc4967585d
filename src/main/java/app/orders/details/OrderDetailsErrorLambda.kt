/*
 * Posts an ApplicationError to the view model as a ShowErrorMessageEvent through launchDelegate.
 * invoke calls create to build a fresh instance of the same type that holds the error, then runs
 * invokeSuspend on it at once. invokeSuspend rethrows a failed result before posting anything, and
 * returns Unit. Every type value follows the same path.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.orders.details

import app.callbacks3.ShowErrorMessageEvent
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.store.orderDetails.OrderDetailsViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class OrderDetailsErrorLambda(
    val model: OrderDetailsViewModel,
    completion: Continuation<Any?>?,
    val type: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    // the error handed to invoke, read back in invokeSuspend
    var error: Any? = null

    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The new instance takes completion as its parent and keeps value in error, which
        // invokeSuspend later reads.
        val parent = completion as Continuation<Any?>
        when (type) {
            0 -> {
                val lambda = OrderDetailsErrorLambda(model, parent, 0)
                lambda.error = value
                return lambda
            }

            1 -> {
                val lambda = OrderDetailsErrorLambda(model, parent, 1)
                lambda.error = value
                return lambda
            }

            else -> {
                val lambda = OrderDetailsErrorLambda(model, parent, 2)
                lambda.error = value
                return lambda
            }
        }
    }

    public override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        val applicationError = p1 as ApplicationError
        val continuation = p2 as Continuation<*>
        when (type) {
            // invokeSuspend returns Unit directly, so the caller gets Unit without suspending.
            0 -> return (create(applicationError, continuation) as OrderDetailsErrorLambda).invokeSuspend(Result.success(Unit))
            1 -> return (create(applicationError, continuation) as OrderDetailsErrorLambda).invokeSuspend(Result.success(Unit))
            else -> return (create(applicationError, continuation) as OrderDetailsErrorLambda).invokeSuspend(Result.success(Unit))
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (type) {
            0 -> {
                val applicationError = error as ApplicationError
                // A failed result is rethrown here, before any event is posted.
                result.getOrThrow()
                model.launchDelegate(ShowErrorMessageEvent(applicationError))
                return Unit
            }

            1 -> {
                val applicationError = error as ApplicationError
                result.getOrThrow()
                model.launchDelegate(ShowErrorMessageEvent(applicationError))
                return Unit
            }

            else -> {
                val applicationError = error as ApplicationError
                result.getOrThrow()
                model.launchDelegate(ShowErrorMessageEvent(applicationError))
                return Unit
            }
        }
    }
}
