/*
 * Adds a product to or removes it from the liked-products store, then shows a localized
 * confirmation message.
 */
package app.productdetails.callbacks

import app.callbacks3.ShowSuccessMessageEvent
import com.elmerio.features.store.productDetails.ProductDetailsViewModel
import app.ui.productdetails.toggleFavorite

class WishlistToggleAction(
    private val addToWishlist: Boolean,
    private val viewModel: ProductDetailsViewModel,
    private val productId: Long
) {
    suspend fun execute() {
        // Adding calls addFavorite, while removing goes through the toggleFavorite extension on
        // the same store.
        val message = if (addToWishlist) {
            viewModel.likedProductsDataStore.addFavorite(productId)
            // A missing translation becomes an empty string, so the success event is still sent,
            // with no text.
            viewModel.languageWords.getWord("add_to_wishlist").orEmpty()
        } else {
            viewModel.likedProductsDataStore.toggleFavorite(productId)
            viewModel.languageWords.getWord("remove_from_wishlist").orEmpty()
        }
        // The message is sent only after the store call has returned.
        viewModel.launchAction(ShowSuccessMessageEvent(message))
    }
}
