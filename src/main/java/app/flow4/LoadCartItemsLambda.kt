/*
 * Turns each cart id from an outer flow into an add-to-cart flow, storing the id as the assigned
 * cart before adding the product and forwarding every result.
 */
package app.flow4

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class LoadCartItemsLambda(
    private val mode: Int,
    private val id: Long,
    private val repository: CartRepository,
    private val productIds: ArrayList<*>,
) : suspend (FlowCollector<Any>, Any) -> Unit {
    override suspend fun invoke(outerCollector: FlowCollector<Any>, value: Any) {
        // Any Number is accepted and narrowed with toLong; for example, an Int 7 becomes 7L.
        val raw = value as Number
        val cartId = raw.toLong()
        repository.cartDataStore.assignCart(cartId)
        val innerFlow = repository.addToCartWithNote(
            productId = id,
            quantity = mode,
            options = productIds,
        )
        outerCollector.emitAll(innerFlow)
    }
}
