/*
 * Reads the current language schema once and sets both stepper rating bars to right gravity when
 * its rtl flag is true, or to left gravity otherwise. It suspends until the schema flow emits.
 */
package app.flow2

import com.iarcuschin.simpleratingbar.SimpleRatingBar
import com.elmerio.features.store.ratingDetails.RatingDetailsFragment
import app.ui.binding.RatingDetailsBindingBase
import kotlinx.coroutines.flow.first

/**
 * Aligns both rating bars to the right for right-to-left languages and to the left otherwise.
 */
class RatingBarGravityUpdater(
    private val fragment: RatingDetailsFragment,
    private val binding: RatingDetailsBindingBase
) {
    suspend fun update() {
        // Comparing with true means a null rtl flag counts as left-to-right.
        val isRtl = fragment.languageDataStore.observeSchema().first().rtl == true
        if (isRtl) {
            binding.mStepperOneItem.ratingBar.gravity = SimpleRatingBar.Gravity.Right
            binding.mStepperTwoItem.ratingBar.gravity = SimpleRatingBar.Gravity.Right
        } else {
            binding.mStepperOneItem.ratingBar.gravity = SimpleRatingBar.Gravity.Left
            binding.mStepperTwoItem.ratingBar.gravity = SimpleRatingBar.Gravity.Left
        }
    }
}
