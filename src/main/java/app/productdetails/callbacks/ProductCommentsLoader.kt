/*
 * Applies a like or unlike result to the product details screen by updating the fragment's
 * liked-comments store and then handing the product's comments to the adapter again.
 */
package app.productdetails.callbacks

import app.callbacks3.BaseEvent
import com.elmerio.features.store.productDetails.ProductDetailsFragment

class ProductCommentsLoader(
    private val fragment: ProductDetailsFragment,
    private val request: BaseEvent,
    private val mode: Int,
) {
    suspend operator fun invoke() {
        when (mode) {
            0 -> {
                // The cast throws ClassCastException if mode 0 is paired with any other event
                // type.
                val request = request as OnUnlikeCommentSuccess
                fragment.likedCommentsDataStore.removeId(request.commentId)
            }

            else -> {
                val request = request as OnLikeCommentSuccess
                fragment.likedCommentsDataStore.addId(request.commentId)
            }
        }
        // Re-bind the comments so the changed like state is shown
        fragment.adapter.updateComments(fragment.argProductsDetails.comments ?: return)
    }
}
