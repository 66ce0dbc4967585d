/*
 * Acts as the transform block for a flow of cart JSON bodies. When owner.hasNextStep says the body
 * is final, it parses the body as a cart list response, stores the first cart's item count and
 * emits the response. Otherwise it chooses a cart id flow by guest status and emits, for the
 * latest id, whatever WishlistRemoveLambda produces.
 */
package app.flow4

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.elmerio.models.CartLatestType
import com.elmerio.models.CartModel
import com.elmerio.models.ResponseListModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

class CartItemsLambda(
    private val owner: CartRepository,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(cart: FlowCollector<Any?>, payload: Any?) {
        // A payload that is not a JsonObject throws ClassCastException here.
        val body = payload as JsonObject
        if (!owner.hasNextStep(body)) {
            val response: ResponseListModel<CartModel> = Gson().fromJson(
                body,
                object : TypeToken<ResponseListModel<CartModel>>() {}.type,
            )
            // The count is null when data is null or empty or the first cart has no itemList.
            owner.cartDataStore.updateCount(response.data?.firstOrNull()?.itemList?.size, true)
            cart.emitAll(flowOf(response))
        } else {
            val isGuest = owner.userDataStore.isGuestFlow().first()
            // Guests follow the CURRENT_CART id; signed-in users follow the default cart id.
            val source = if (isGuest as Boolean) owner.cartIdByType(CartLatestType.CURRENT_CART) else owner.defaultCartId()
            // transformLatest cancels the work for an earlier id as soon as a newer id arrives.
            cart.emitAll(source.transformLatest<Long, Any?>(WishlistRemoveLambda(owner)))
        }
    }
}
