/*
 * Sends one store request chosen by switchingId, passing the same id to each endpoint, and returns
 * the raw service result.
 */
package app.flow4

internal class ContentFetchFlow(
    private val switchingId: Int,
    private val repository: StoreRepository,
    private val id: Long
) {
    suspend fun invoke(): Any? {
        // 0 loads settings, 1 deletes a rating, 2 loads an article, 3 lists blogs, 4 loads an
        // order rating, 5 checks availability; any other value reports a comment.
        when (switchingId) {
            0 -> {
                val hashMap = hashMapOf<String, Any>("id" to id)
                return ( repository.storeService.getStoreSettings(params = hashMap))
            }
            1 -> {
                return ( repository.storeService.deleteRating(id = id))
            }
            2 -> {
                return ( repository.storeService.getArticle(id = id))
            }
            3 -> {
                val categories = repository.productsService
                // Case 3 always asks for the first page of the three latest blogs.
                return ( categories.fetchList(id = id, action = "blogs", pageNumber = 1, limit = 3, sortBy = "latest"))
            }
            4 -> {
                return ( repository.storeService.getOrderRating(id = id))
            }
            5 -> {
                return ( repository.storeService.getScopeAvailability(scope = id))
            }
            else -> {
                return ( repository.storeService.reportComment(id = id))
            }
        }
    }
}
