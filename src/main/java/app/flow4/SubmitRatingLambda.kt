/*
 * Builds a parameter map from the order id, comment and rating, posts it through the owner's store
 * service and returns whatever that call returns.
 */
package app.flow4

/**
 * Posts the rating and comment for an order.
 */
class SubmitRatingLambda(
    private val owner: StoreRepository,
    private val orderId: Long,
    private val comment: String,
    private val rating: Float,
) {
    suspend fun invoke(): Any? {
        val params = HashMap<String, Any>().apply {
            put("order_id", orderId)
            put("comment", comment)
            put("rating", rating)
        }
        return owner.storeService.postStoreRating(params)
    }
}
