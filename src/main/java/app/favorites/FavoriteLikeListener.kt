package app.favorites

import app.productdetails.header.ProductHeaderViewHolder
import com.elmerio.models.BaseProduct
import com.like.LikeButton
import com.like.OnLikeListener

/**
 * The header's favourite button. A guest's tap is undone and asks for login; a signed-in user's
 * tap goes to the header's wishlist callback.
 */
class FavoriteLikeListener(
    private val holder: ProductHeaderViewHolder,
    private val product: BaseProduct,
    private val isLoggedIn: Boolean,
    private val likeButton: LikeButton,
    private val currency: String
) : OnLikeListener {

    override fun liked(likeButton: LikeButton) = toggle(false)

    override fun unLiked(likeButton: LikeButton) = toggle(true)

    private fun toggle(wasLiked: Boolean) {
        if (!isLoggedIn) {
            likeButton.setLiked(wasLiked)
            holder.onLoginRequired?.invoke("wishlist")
            return
        }
        holder.onWishlistClick?.invoke()
    }
}
