/*
 * Suspend block for a like tap in a ProductCellView2. It reports liked=true to the cell's callback
 * and logs a wishlist event. It then checks login state and resets the tapped button for a guest.
 */
package app.productcell

import com.elmerio.models.BaseProduct
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class LikeClickLambda(
    private val kind: Int,
    private val owner: ProductCellView2,
    private val product: BaseProduct
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The callback runs only when the product has an id.
        product.id?.let { owner.argOnBtnLikeClick?.invoke(it, true) }
        owner.analyticsEvents.trackAddToWishlist(
            product,
            owner.context,
            owner.currencySymbol
        )
        val logged = owner.userDataStore.isLoggedInFlow().first()
        // A guest cannot keep a like, so the button is reset
        if (!logged) {
            // A kind of 0 selects btnFavorite and any other value selects btnLike. If the chosen
            // button is null, nothing is reset.
            when (kind) {
                0 -> owner.btnFavorite
                else -> owner.btnLike
            }?.setLiked(false)
        }
    }
}
