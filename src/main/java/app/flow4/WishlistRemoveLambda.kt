package app.flow4

import utils.FlowCollector
import utils.FlowUtils

class WishlistRemoveLambda(
    private val owner: CartRepository,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(cart: FlowCollector<Any?>, payload: Any?) {
        // The id is saved before the item flow starts; a non-Number payload throws.
        owner.cartDataStore.saveCartId((payload as Number).toLong())
        FlowUtils.emitAll(cart, owner.cartItemsFlow())
    }
}
