/*
 * Posts a product rating with its text and attachments and returns the service result.
 */
package app.flow4

import java.util.ArrayList

internal class ReviewSubmitFlow(
    private val repository: StoreRepository,
    private val productId: Long,
    private val rating: Float,
    private val content: String,
    private val attachments: ArrayList<Any?>,
) {
    suspend fun invoke(): Any? {
        val service = repository.storeService
        // toInt truncates the rating, so 4.7 is sent as 4.
        val hashMap = hashMapOf<String, Any>(
            "rating" to rating.toInt(),
            "content" to content,
            "images" to attachments
        )
        return service.postProductRating(productId = productId, params = hashMap)
    }
}
