package app.flow4

import com.elmerio.bases.BaseRepository
import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap

/**
 * kind picks the call. Kinds 0 to 2 need an ApiRepository and kind 3 and above a StoreRepository,
 * or the cast throws. The payload type must match the kind: LinkedHashMap for 0, HashMap for 1,
 * String for 2 and 3, and ArrayList otherwise.
 */
class RepositoryCallLambda2(
    private val repository: com.elmerio.bases.BaseRepository,
    private val id: Long,
    private val payload: Serializable,
    private val kind: Int
) : suspend () -> Any? {
    public override suspend fun invoke(): Any? =
        when (kind) {
            0 -> {
                (repository as StoreRepository).productsService.submitContactInfo(
                    productId = id,
                    params = payload as LinkedHashMap<String, String>
                )
            }
            1 -> {
                (repository as StoreRepository).productsService.rateProduct(
                    productId = id,
                    params = payload as HashMap<String, String>
                )
            }
            2 -> {
                (repository as StoreRepository).productsService.askProductQuestion(
                    productId = id,
                    params = HashMap<String, String>().apply {
                        put("ask_textarea", payload as String)
                    }
                )
            }
            3 -> {
                (repository as StoreRepository).storeService.addBlogComment(
                    blogId = id,
                    params = HashMap<String, String>().apply {
                        put("comment", payload as String)
                    }
                )
            }
            else -> {
                (repository as StoreRepository).storeService.postProductRating(
                    params = HashMap<String, Any>().apply {
                        // Here id is sent as the order id, not a product or blog id.
                        put("order_id", id)
                        put("products", payload as ArrayList<*>)
                        // This is always sent as 1.
                        put("feedback_status_done", 1)
                    }
                )
            }
        }
}
