/*
 * Rating bar listener that updates the store rating's expression label for mode 0 and the shipping
 * one for any other mode, on every progress change, whether the user made it or not.
 */
package app.flow2

import android.view.View
import app.ui.binding.RatingDetailsBindingBase
import com.elmerio.features.store.ratingDetails.RatingDetailsFragment
import ratingbar.RatingChangeListener
import app.util4.ProductUtils
import app.util4.applyRatingStyle

class RatingSliderListener(
    val mode: Int,
    val fragment: RatingDetailsFragment,
    val binding: RatingDetailsBindingBase
) : RatingChangeListener {

    override fun onProgressChanged(progress: Float, fromUser: Boolean) {
        when (mode) {
            0 -> {
                // Progress 0 hides the label and any other value, e.g. 0.5, shows it;
                // applyRatingStyle runs even when the label is hidden.
                binding.storeRating.tvRatingExpression.visibility = if (progress == 0f) View.GONE else View.VISIBLE
                ProductUtils.applyRatingStyle(progress, binding.storeRating.tvRatingExpression, fragment.languageWords)
            }
            else -> {
                binding.shippingRating.tvRatingExpression.visibility = if (progress == 0f) View.GONE else View.VISIBLE
                ProductUtils.applyRatingStyle(progress, binding.shippingRating.tvRatingExpression, fragment.languageWords)
            }
        }
    }
}
