/*
 * Sends a cart request for the selected cart id, using the current cart token from the data store
 * and an item body built from mode and productIds.
 */
package app.flow4

import kotlinx.coroutines.flow.first

class SendCartRequestLambda(
    private val repository: CartRepository,
    private val id: Long,
    private val mode: Int,
    private val productIds: ArrayList<*>,
) : suspend () -> Any {
    override suspend fun invoke(): Any {
        val api = repository.cartService
        val cartFlow = repository.cartDataStore.cartFlowWrapper()
        // Only the first value is taken, so the request uses the token present at call time.
        val cartToken = cartFlow.first()
        val body = repository.buildCartItemParams(mode, "", productIds, null)
        return api.sendCartRequest(
            cart = cartToken,
            selectedCartId = id,
            body = body,
        )
    }
}
