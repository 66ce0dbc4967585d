/*
 * Suspends until the first emitted language, then aligns the stars right if its rtl is true,
 * otherwise left.
 */
package app.home.holders

import com.iarcuschin.simpleratingbar.SimpleRatingBar
import kotlinx.coroutines.flow.first

internal suspend fun TestimonialView.populateStars() {
    val isRtl = currentLang.data.first().rtl
    if (isRtl == true) {
        starsContainer.gravity = SimpleRatingBar.Gravity.Right
    } else {
        starsContainer.gravity = SimpleRatingBar.Gravity.Left
    }
}
