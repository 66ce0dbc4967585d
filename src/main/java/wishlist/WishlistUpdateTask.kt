package wishlist

import com.elmerio.features.store.productDetails.ProductDetailsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * After the wishlist request: keeps the product among the user's stored favourites when it was
 * added ([isAddToFavorites]), drops it otherwise. [completion] is the continuation slot of the
 * compiled block's form (null when it is launched).
 */
class WishlistUpdateTask(
    private val isAddToFavorites: Boolean,
    private val viewModel: ProductDetailsViewModel,
    private val productId: Long,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (isAddToFavorites) {
            viewModel.likedProductsDataStore.addFavorite(productId)
        } else {
            // A liked product is stored, so toggleFavorite removes it.
            viewModel.likedProductsDataStore.toggleFavorite(productId)
        }
    }
}
