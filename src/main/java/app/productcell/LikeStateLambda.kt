/*
 * Suspend block that sets the favorite or like button of a ProductCellView2 to the liked state
 * held in the liked-products store.
 */
package app.productcell

import com.elmerio.models.BaseProduct
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class LikeStateLambda(
    private val kind: Int,
    private val owner: ProductCellView2,
    private val product: BaseProduct
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A kind of 0 picks btnFavorite and any other value picks btnLike. A missing button ends
        // the block without a lookup.
        val button = when (kind) {
            0 -> owner.btnFavorite
            else -> owner.btnLike
        } ?: return
        button.setLiked(
            owner.likedProductsDataStore.isFavorite(product.id)
        )
    }
}
