/*
 * Suspend block for an unlike tap in a ProductCellView2. It reports liked=false to the cell's
 * callback when the product has an id. It then logs a removed-from-wishlist analytics event either
 * way.
 */
package app.productcell

import com.elmerio.models.BaseProduct
import kotlinx.coroutines.CoroutineScope

class UnlikeEventLambda(
    private val kind: Int,
    private val owner: ProductCellView2,
    private val product: BaseProduct
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        product.id?.let { owner.argOnBtnLikeClick?.invoke(it, false) }
        owner.analyticsEvents.trackProductRemovedFromWishlist(
            product,
            owner.currencySymbol
        )
    }
}
