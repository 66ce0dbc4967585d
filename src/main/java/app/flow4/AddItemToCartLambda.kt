/*
 * Handles an add-to-cart response inside a flow. When the repository reports no next step, the
 * JSON is parsed as a cart response, the stored cart count is updated and that model is emitted
 * once. Otherwise one guest-flow flag is read to pick a cart id flow, and each id is handed to
 * LoadCartItemsLambda. Either way, every value of the chosen flow is re-emitted into the caller's
 * collector.
 */
package app.flow4

import kotlinx.coroutines.flow.flowOf
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.elmerio.models.CartLatestType
import com.elmerio.models.OnAddItemToCartModel
import com.elmerio.models.ResponseModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformLatest

class AddItemToCartLambda(
    private val mode: Int,
    private val id: Long,
    private val repository: CartRepository,
    private val productIds: ArrayList<*>,
) : suspend (FlowCollector<Any>, JsonElement) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>, response: JsonElement) {
        val upstream: kotlinx.coroutines.flow.Flow<Any> = if (!repository.hasNextStep(response)) {
            // The anonymous TypeToken subclass keeps the generic arguments, so Gson builds the
            // nested OnAddItemToCartModel rather than a map.
            val type = object : TypeToken<ResponseModel<OnAddItemToCartModel>>() {}.getType()
            val parsed = Gson().fromJson<Any>(response, type)
            val payload = parsed as ResponseModel<*>
            val data = payload.data as OnAddItemToCartModel?
            val count = data?.cart?.count
            repository.cartDataStore.updateCount(count, true)
            flowOf(payload)
        } else {
            val gate = repository.userDataStore.isGuestFlow()
            // Only the first flag value is read: true selects the current cart id flow, false the
            // default cart id flow.
            val shouldLoadCurrent = gate.first() as Boolean
            val source = if (shouldLoadCurrent) {
                repository.cartIdByType(CartLatestType.CURRENT_CART)
            } else {
                repository.defaultCartId()
            }
            val mapper = LoadCartItemsLambda(mode, id, repository, productIds)
            // transformLatest cancels the work for an older id as soon as a newer id arrives.
            source.transformLatest<Long, Any>(mapper)
        }
        collector.emitAll(upstream)
    }
}
