/*
 * Calls productsService.fetchProductsSince with timeoutMillis and a last saved time, which is read
 * from the cart data store only when fetchRemote is true and is null otherwise.
 */
package app.flow4

import app.flow.FlowUtils

class SyncWithTimestampLambda(
    private val timeoutMillis: Long,
    private val owner: StoreProductsRepository,
    private val fetchRemote: Boolean,
) {
    suspend operator fun invoke(): Any? {
        val repo = owner.productsService
        val ts = timeoutMillis
        val lastSaved: Long? = when (fetchRemote) {
            true -> FlowUtils.awaitFirst(owner.cartDataStore.getLastSavedTime())
            else -> null
        }
        return repo.fetchProductsSince(ts, lastSaved)
    }
}
