package app.userstore

import com.elmerio.models.GenerateCart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The stored cart as the cart requests take it. Variant 1 (the only one built) gives the cart's
 * id, the `cart_id` of the cart paths; no stored cart gives null.
 */
class MappedFlow(
    private val source: Flow<GenerateCart?>,
    private val variant: Int
) : Flow<Long?> {
    override suspend fun collect(collector: FlowCollector<Long?>) {
        source.collect { cart -> collector.emit(cart?.cartId) }
    }
}
