/*
 * Exposes Kotlin coroutine intrinsics as static methods. createCoroutine builds an unstarted
 * coroutine from a suspend function with a receiver, intercepted returns the interceptor-wrapped
 * form of a continuation, and invokeSuspending calls a suspend function directly with a wrapped
 * completion. The suppressed visibility errors let the file call standard-library members that are
 * not public.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines3

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.createSimpleCoroutineForSuspendFunction
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl

class CoroutineIntrinsicsKt() {
    constructor(i: Int) : this()

    companion object {
        @JvmStatic
        fun createCoroutine(
            function: Function2<Any?, Continuation<Any?>, Any?>,
            o: Any?,
            completion: Continuation<Any?>
        ): Continuation<*> {
            // Compiled suspend lambdas extend BaseContinuationImpl, and their create returns a
            // fresh instance bound to o and completion without running any of the lambda's code.
            if (function is BaseContinuationImpl) {
                return function.create(o, completion)
            }
            val context: CoroutineContext = completion.context
            if (context === EmptyCoroutineContext) {
                return (function as suspend Any?.() -> Any?).createCoroutineUnintercepted(o, completion)
            }
            return (function as suspend Any?.() -> Any?).createCoroutineUnintercepted(o, completion)
        }

        @JvmStatic
        fun intercepted(continuation: Continuation<Any?>): Continuation<Any?> {
            val continuationImpl = continuation as? ContinuationImpl
            // Only a ContinuationImpl can look up an interceptor in its context; any other
            // continuation comes back unchanged.
            return continuationImpl?.intercepted() ?: continuation
        }

        @JvmStatic
        fun invokeSuspending(
            function: Function2<Any?, Continuation<Any?>, Any?>,
            o: Any?,
            completion: Continuation<Any?>
        ): Any? {
            val context: CoroutineContext = completion.context
            // The completion is wrapped so the function runs with a continuation implementation of its own.
            val impl: BaseContinuationImpl = if (context === EmptyCoroutineContext) {
                createSimpleCoroutineForSuspendFunction(completion) as BaseContinuationImpl
            } else {
                createSimpleCoroutineForSuspendFunction(completion) as BaseContinuationImpl
            }
            // The call returns either the function's result or the COROUTINE_SUSPENDED marker, and
            // in that second case the result later arrives through the wrapper into completion.
            return function.invoke(o, impl)
        }
    }
}
