/*
 * Sets both header like buttons to the new state and reports the toggle to the screen's favorite
 * callback; only for a logged-in user does it also send the matching add-to-wishlist or
 * removed-from-wishlist analytics event.
 */
package app.ui.productdetails

import kotlinx.coroutines.flow.first
import com.elmerio.models.BaseProduct

suspend fun ProductDetailsContext.toggleFavorite(product: BaseProduct, liked: Boolean) {
    headerView.btnLikeProduct.setLiked(liked)
    headerView.btnLikeProductTop.setLiked(liked)
    onProductFavoriteClicked(liked, product.id)
    if (userDataStore.loginStateFlow.first()) {
        if (liked) {
            analyticsEvents.trackAddToWishlist(product, headerView.root.context, sourceTag)
        } else {
            analyticsEvents.trackProductRemovedFromWishlist(product, sourceTag)
        }
    }
}
