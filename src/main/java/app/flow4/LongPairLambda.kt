/*
 * Fetches articles for the bound id with two ints: variant 0 by category, any other variant by
 * tag.
 */
package app.flow4

internal class LongPairLambda(
    private val variant: Int,
    private val owner: StoreRepository,
    private val id: Long,
) {
    suspend operator fun invoke(a: Int, b: Int): Any? = when (variant) {
        0 -> owner.storeService.getArticlesByCategory(id, a, b)
        else -> owner.storeService.getArticlesByTag(id, a, b)
    }
}
