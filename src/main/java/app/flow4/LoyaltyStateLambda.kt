package app.flow4

class LoyaltyStateLambda(
    private val owner: CartRepository,
    private val branch: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        when (branch) {
            0 -> owner.cartApi.fetchLoyaltyInfo()
            else -> owner.cartApi.fetchLoyaltyPrizes()
        }
}
