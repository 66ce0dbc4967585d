/*
 * Fetches loyalty info from the cart service when branch is 0, and loyalty prizes for any other
 * value.
 */
package app.flow4

class LoyaltyStateLambda(
    private val owner: CartRepository,
    private val branch: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        when (branch) {
            0 -> owner.cartService.fetchLoyaltyInfo()
            else -> owner.cartService.fetchLoyaltyPrizes()
        }
}
