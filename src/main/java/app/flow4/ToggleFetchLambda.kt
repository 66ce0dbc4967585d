/*
 * Fetches the product's JSON from one of two endpoints, chosen by the active flag, and returns it
 * unchanged.
 */
package app.flow4

import com.google.gson.JsonElement

class ToggleFetchLambda(
    private val active: Boolean,
    private val repository: StoreProductsRepository,
    private val id: Long,
) : suspend () -> JsonElement {
    override suspend fun invoke(): JsonElement {
        val api = repository.productsService
        // true calls fetchActive and false calls fetchInactive.
        val resp = if (active) {
            api.fetchActive(productId = id)
        } else {
            api.fetchInactive(productId = id)
        }
        return resp
    }
}
