/*
 * Sends one loyalty-prize cart request for prizeId. It first waits for the current cart from the
 * data store's flow, then calls removeItem, applyLoyaltyPrize, addItem or cancelLoyaltyPrize on
 * the cart service according to branch, and returns the service's result unchanged.
 */
package app.flow4

import com.google.gson.JsonObject
import kotlinx.coroutines.flow.first

class LoyaltyPrizeLambda(
    private val owner: CartRepository,
    private val prizeId: Long,
    private val branch: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val service = owner.cartService
        // first() suspends until the cart flow yields a value.
        val cart = owner.cartDataStore.cartFlowWrapper().first()
        // branch selects which cart request is sent for the id
        return when (branch) {
            0 -> service.removeItem(cart, prizeId)
            // The id is sent as a string under loyalty_prize_id.
            1 -> JsonObject().also { it.addProperty("loyalty_prize_id", prizeId.toString()) }
                .let { service.applyLoyaltyPrize(cart, it) }
            // Adds the prize as an item with quantity 1.
            2 -> HashMap<String, Any>().also { it["quantity"] = 1 }
                .let { service.addItem(cart, prizeId, it) }
            else -> JsonObject().also { it.addProperty("loyalty_prize_id", prizeId.toString()) }
                .let { service.cancelLoyaltyPrize(cart, it) }
        }
    }
}
