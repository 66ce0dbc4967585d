/*
 * Suspend block for a like tap in a ProductCellView. It reports liked=true, logs a wishlist event
 * with the cell's currency code, then resets the like for a user who is not logged in.
 */
package app.productcell

import com.elmerio.models.BaseProduct
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class ProductLikeLambda(
    private val owner: ProductCellView,
    private val product: BaseProduct
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null product id is sent as 0L rather than skipping the callback.
        owner.argOnBtnLikeClick?.invoke(product.id ?: 0L, true)
        owner.analyticsEvents.trackAddToWishlist(
            product,
            owner.context,
            owner.currencyCode
        )
        val logged = owner.userDataStore.isLoggedInFlow().first()
        // A guest cannot keep a like, so the cell is reset
        if (!logged) {
            // Clears the product model's favorite status as well as the button.
            product.favorite?.status = false
            owner.likeButton?.setLiked(false)
        }
    }
}
