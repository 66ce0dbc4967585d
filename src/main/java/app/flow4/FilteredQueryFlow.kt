/*
 * Fetches filtered cart data for an id, using the current stored cart value and parameters built
 * from the constructor arguments.
 */
package app.flow4

import java.util.ArrayList
import kotlinx.coroutines.flow.first

internal class FilteredQueryFlow(
    private val repository: CartRepository,
    private val id: Long,
    private val page: Int,
    private val query: String,
    private val options: ArrayList<*>?,
 ) {
    suspend fun invoke(): Any? {
      return  repository.cartService.fetchFiltered(
            value = repository.cartDataStore.cartFlowWrapper().first(),
            id = id,
            params = repository.buildCartItemParams(
                quantity = page,
                notes = query,
                options = options,
                productId = null,
            )
        )
    }
}
