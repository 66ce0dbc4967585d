package paging

import cart.CartItemEntry
import kotlin.coroutines.Continuation

/**
 * The suspend body ProductOptionCallback kind 5 launches: [loader] loads [value] for [entry].
 * Invoked as a suspend lambda (scope, continuation).
 */
class FlowOps(
    private val value: Float,
    private val loader: PageLoader,
    private val entry: CartItemEntry,
    private val completion: Continuation<Unit>?,
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = { loader.load(value, entry) }
        return (body as Function1<Continuation<Unit>, Any?>).invoke(continuation as Continuation<Unit>)
    }
}
