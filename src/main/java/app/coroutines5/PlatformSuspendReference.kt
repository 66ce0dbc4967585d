/*
 * Acts as a callable reference to a zero-argument suspend function: invoke casts the receiver to
 * MobileServiceHolder and calls its mobileService's fetch with "android", passing the continuation
 * through and returning whatever fetch returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines5

import cache.MobileServiceHolder
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.FunctionReferenceImpl

class PlatformSuspendReference(
    arity: Int,
    flags: Int,
    owner: Class<*>?,
    receiver: Any?,
    name: String,
    signature: String,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Continuation<Any?>, Any?>, SuspendFunction {
    public override operator fun invoke(p1: Continuation<Any?>): Any? =
        (receiver as MobileServiceHolder).mobileService.fetch("android", p1)
}
