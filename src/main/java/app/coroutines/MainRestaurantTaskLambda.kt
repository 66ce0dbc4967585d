/*
 * Suspend lambda for MainRestaurantViewModel whose variant picks one cart task. Variant 0 collects
 * the stored cart flow into ValueCollector variant 1. Variant 1 clears the stored cart and reloads
 * it by login state. Any other value waits and then calls loadCurrentCart. invoke ignores its
 * argument and always returns Unit.
 */
package app.coroutines

import app.callbacks.ValueCollector as FlowCollector
import com.elmerio.features.hostRestaurantFragment.MainRestaurantViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

internal class MainRestaurantTaskLambda(
    private val model: MainRestaurantViewModel,
    private val variant: Int,
) : suspend (Any?) -> Any? {
    /** The launched form: the continuation slot is not kept. */
    constructor(model: MainRestaurantViewModel, completion: Continuation<*>?, variant: Int) : this(model, variant)

    override suspend fun invoke(scope: Any?): Any? {
        run()
        return Unit
    }

    suspend fun run() {
        if (variant == 0) {
            // collect suspends for as long as the flow keeps emitting, so this variant returns
            // only once the flow completes or the coroutine is cancelled.
            model.cartDataStore.cartFlowWrapper().collect(FlowCollector(model, 1))
        } else if (variant == 1) {
            // Drop the stored cart, then reload it according to the login state
            model.cartDataStore.clearCart()
            if (model.userDataStore.loginStateFlow.first()) {
                model.loadCurrentCart()
            } else {
                model.loadCart()
            }
        } else {
            // 6000 ms is a six-second pause before the current cart is reloaded.
            delay(6000L)
            model.loadCurrentCart()
        }
    }
}
