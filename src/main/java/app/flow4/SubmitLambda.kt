/*
 * Sends either a review (kind 0) or an offer (any other kind) through the product service, passing
 * both texts, the quantity and a fixed fourth argument of 15.
 */
package app.flow4

class SubmitLambda(
    private val owner: StoreProductsRepository,
    private val firstText: String,
    private val secondText: String,
    private val quantity: Int,
    private val kind: Int
) : suspend () -> Any? {
    public override suspend fun invoke(): Any? =
        when (kind) {
            0 -> owner.productsService.submitReview(
                firstText,
                secondText,
                quantity,
                15
            )
            else -> owner.productsService.submitOffer(
                firstText,
                secondText,
                quantity,
                15
            )
        }
}
