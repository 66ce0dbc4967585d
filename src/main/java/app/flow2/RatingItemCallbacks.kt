/*
 * Handles actions on product rows of the rating details screen, choosing by mode. The actions are
 * removing an attached image, starting a gallery pick, opening product details, opening the delete
 * sheet and opening the product sheet. p1 and p2 are cast for each mode, so callers must pass
 * matching types.
 */
package app.flow2

import app.ui.binding.RatingDetailsBindingBase
import com.elmerio.features.store.ratingDetails.RatingDetailsFragment
import com.elmerio.models.BaseProduct

class RatingItemCallbacks(
    val fragment: RatingDetailsFragment,
    val mode: Int
) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (mode) {
            0 -> {
                val image = p1 as String
                val productId = p2 as Long
                val binding = fragment.binding as RatingDetailsBindingBase?
                if (binding != null) {
                    val rating = binding.mRating
                    if (rating != null) {
                        val ratingProducts = fragment.ratingProducts
                        if (ratingProducts != null) {
                            val model = ratingProducts.firstOrNull { it.product?.id == productId }
                            if (model != null) {
                                // Removes only the first equal image string from the first product
                                // whose id matches; a missing product or image changes nothing.
                                model.feedback?.images?.remove(image)
                                (fragment.binding as RatingDetailsBindingBase?)?.invalidateAll()
                                val adapter = fragment.ratingProductsAdapter
                                // The model is looked up in fragment.ratingProducts, but the
                                // adapter is refilled from rating.products, or an empty list when
                                // that is null.
                                val products = rating.products ?: ArrayList()
                                val languageWords = fragment.languageWords
                                adapter.submitItems(languageWords, products, fragment.settingsManager.isAttachImagesAllowed())
                            }
                        }
                    }
                }
            }
            1 -> {
                val image = p1 as String
                val productId = p2 as Long
                // Stores the image and product id as pendingImage before the launch, which filters
                // for any image MIME type.
                fragment.pendingImage = Pair(image, productId)
                fragment.galleryLauncher.launch("image/*")
            }
            2 -> {
                val position = p2 as Int
                // position indexes ratingProducts and throws if out of range; a null list or
                // product yields an empty BaseProduct.
                val product = fragment.ratingProducts?.get(position)?.product?.toBaseProduct() ?: BaseProduct()
                fragment.showProductDetails(product)
            }
            3 -> {
                val position = p2 as Int
                // A missing feedback id opens the sheet with 0.
                val reviewId = fragment.ratingProducts?.get(position)?.feedback?.id ?: 0L
                fragment.showDeleteReviewSheet(reviewId)
            }
            else -> {
                val position = p2 as Int
                val product = fragment.ratingProducts?.get(position)?.product?.toBaseProduct() ?: BaseProduct()
                // Same lookup as mode 2, but it opens the product sheet with isMenuItem set to
                // true.
                fragment.showProductSheet(product, isMenuItem = true)
            }
        }
        return Unit
    }
}
