/*
 * Reads the stored cart value once per call and passes it to the cart service method that kind
 * picks; kind 4 and any unlisted kind request a price quote.
 */
package app.flow4

import kotlinx.coroutines.flow.first

class ApiActionLambda(
    private val owner: CartRepository,
    private val kind: Int
) : suspend () -> Any? {
    public override suspend fun invoke(): Any? {
        val api = owner.cartService
        val value = owner.cartDataStore.cartFlowWrapper().first()
        return when (kind) {
            // Only kind 0 turns the value into a Long, so a stored value that is not a Number
            // throws here.
            0 -> api.getCart((value as Number).toLong())
            1 -> api.getLatestCart(value)
            2 -> api.checkout(value)
            3 -> api.addToCart(value)
            5 -> api.getCartOffers(value)
            else -> api.requestPriceQuote(value)
        }
    }
}
