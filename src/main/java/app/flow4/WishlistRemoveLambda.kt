/*
 * For each cart id from the upstream flow, saves it as the stored cart id and then emits every
 * value from owner.cartItemsFlow().
 */
package app.flow4

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class WishlistRemoveLambda(
    private val owner: CartRepository,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(cart: FlowCollector<Any?>, payload: Any?) {
        // The numeric payload is narrowed to Int before it is saved.
        owner.cartDataStore.saveCartId((payload as Number).toInt())
        cart.emitAll(owner.cartItemsFlow())
    }
}
