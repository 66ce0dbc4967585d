/*
 * Opens the delete-review sheet for the store review when mode is 0 and for the shipping review in
 * any other mode, passing 0 when the feedback id is missing.
 */
package app.flow2

import app.ui.binding.RatingDetailsBindingBase
import com.elmerio.features.store.ratingDetails.RatingDetailsFragment

class RatingClickListener(
    val mode: Int,
    val fragment: RatingDetailsFragment,
    val binding: RatingDetailsBindingBase
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                val reviewId = binding.mRating?.store?.feedback?.id ?: 0L
                fragment.showDeleteReviewSheet(reviewId)
            }
            else -> {
                val reviewId = binding.mRating?.shipping?.feedback?.id ?: 0L
                fragment.showDeleteReviewSheet(reviewId)
            }
        }
        return Unit
    }
}
