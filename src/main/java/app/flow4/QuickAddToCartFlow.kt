/*
 * Turns an add-to-cart response into emissions on the given collector. When the response has a
 * next step, it follows the guest or default cart-id stream and emits a refreshed cart for each
 * id. Otherwise it parses the response, stores its cart count and emits it once.
 */
package app.flow4

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.elmerio.models.CartLatestType
import com.elmerio.models.OnAddItemToCartModel
import com.elmerio.models.ResponseModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformLatest

internal class QuickAddToCartFlow(
    private val repository: CartRepository,
    private val cartId: Long
) {
    suspend fun invoke(
        collector: FlowCollector<ResponseModel<*>?>,
        data: JsonObject
    ) {
        val hasNext = repository.hasNextStep(data)
        // transformLatest cancels a cart load still running when a newer id arrives.
        if (hasNext) {
            val allExistingFlow =
                repository.userDataStore.isGuestFlow().first()
            // Guests follow the current cart id by type; signed-in users follow the default cart
            // id.
            val getLatestCartFlow =
                if (allExistingFlow) repository.cartIdByType(CartLatestType.CURRENT_CART) else
                    repository.defaultCartId()
            // Every id emitted by the latest-cart stream triggers a fresh cart load.
            collector.emitAll(getLatestCartFlow.transformLatest<Long, ResponseModel<*>?> { latestCartId ->
                repository.refreshCartStream(this, latestCartId, cartId)
            })
        } else {
            val convertToObject = object : TypeToken<ResponseModel<OnAddItemToCartModel>>() {}.type
            val response: ResponseModel<OnAddItemToCartModel> =
                Gson().fromJson(data, convertToObject)
            // let runs even when the count is null, so updateCount is called in every parsed case.
            response.data?.cart?.count.let {
                repository.cartDataStore.updateCount(it, true)
            }
            // The count is stored before the response is emitted.
            collector.emit(response)
        }

    }
}
