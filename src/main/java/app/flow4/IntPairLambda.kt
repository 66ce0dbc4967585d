/*
 * Passes two ints to the store service: variant 0 fetches articles, any other variant
 * notifications.
 */
package app.flow4

internal class IntPairLambda(private val variant: Int, private val owner: StoreRepository) {
    suspend operator fun invoke(a: Int, b: Int): Any? = when (variant) {
        0 -> owner.storeService.getArticles(a, b)
        else -> owner.storeService.getNotifications(a, b)
    }
}
