/*
 * Fetches reviews from storeService for the stored tag and label with two caller-given ints.
 */
package app.flow4

class PairedCallLambda(
    private val owner: StoreRepository,
    private val tag: String,
    private val label: String,
) {
    suspend operator fun invoke(arg1: Int, arg2: Int): Any? {
        return owner.storeService
            .getReviews(tag, arg1, arg2, label)
    }
}
