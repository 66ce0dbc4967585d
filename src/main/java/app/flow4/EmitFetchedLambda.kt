/*
 * Emits one product payload for the given id: mode 0 fetches by id, and any other mode fetches
 * product details.
 */
package app.flow4

import kotlinx.coroutines.flow.FlowCollector

class EmitFetchedLambda(
    private val mode: Int,
    private val repository: StoreProductsRepository,
    private val id: Long,
) : suspend (FlowCollector<Any>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>) {
        val api = repository.productsService
        val payload = when (mode) {
            0 -> api.fetchProductById(productId = id)
            else -> api.fetchProductDetails(productId = id)
        }
        // The emit runs only after the fetch returns, so if the fetch throws, nothing is emitted.
        collector.emit(payload)
    }
}
