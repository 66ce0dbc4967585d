/*
 * Holds the suspended state for owner's onLanguageChanged. When resumed, it stores the result,
 * sets the top bit of label while keeping its lower bits, and calls onLanguageChanged again with
 * null and itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.loyalty.program

import app.callbacks.FragmentCollector

internal class OwnerContinuation(
    private val owner: FragmentCollector,
    completion: kotlin.coroutines.Continuation<kotlin.Any?>?
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
    var result: kotlin.Any? = null
    var label: kotlin.Int = 0
    override fun invokeSuspend(result: kotlin.Result<kotlin.Any?>): kotlin.Any? {
        this.result = result
        label = label or kotlin.Int.MIN_VALUE
        return (owner::onLanguageChanged as (kotlin.Any?, kotlin.coroutines.Continuation<kotlin.Any?>) -> kotlin.Any?)(null, this as kotlin.coroutines.Continuation<kotlin.Any?>)
    }
}
