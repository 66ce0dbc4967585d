package app.flow2

import com.elmerio.features.store.ratingDetails.RatingDetailsFragment
import com.elmerio.models.OrderDetailsRating
import kotlinx.coroutines.flow.first
import app.callbacks.Action as RatingState
import app.flow2.GetOrderDetailsRatingSuccess as RatingOrderModel

/**
 * Copies the feedback saved for the same product onto [product] and refreshes the rating list.
 */
class ProductFeedbackLoader(
    private val product: OrderDetailsRating.RatingProductModel,
    private val order: RatingState,
    private val fragment: RatingDetailsFragment
) {
    suspend fun load() {
        // The cast throws unless order is a RatingOrderModel. If products is null or no entry
        // shares the product id, the product's feedback is set to null.
        val products = (order as RatingOrderModel).rating.products

        // Find the matching product
        val matchingProduct = products?.firstOrNull { it.product?.id == product.product?.id }

        // Update the local product feedback
        product.feedback = matchingProduct?.feedback

        // Refresh the UI
        fragment.binding?.mRating?.products?.let { ratingProducts ->
            val adapter = fragment.ratingProductsAdapter
            val words = fragment.languageWords
            fragment.languageDataStore.observeSchema().first().rtl
            // Nothing is resubmitted when the binding, mRating or its products list is null; the
            // feedback above is still copied.
            adapter.submitItems(
                words,
                ratingProducts,
                fragment.settingsManager.isAttachImagesAllowed()
            )
        }
    }
}
