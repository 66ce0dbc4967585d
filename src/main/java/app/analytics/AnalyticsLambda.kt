package app.analytics

import analytics.ProductAnalyticsTracker
import app.tracking2.AnalyticsEvent
import com.elmerio.models.AdModel

/**
 * An ad click for Adjust (kind 1): sent only when Adjust reports itself enabled, with the same
 * promotion id, name and position the other trackers get.
 */
class AnalyticsLambda(
    val type: AdModel.Type,
    val currentPage: String,
    val tracker: ProductAnalyticsTracker,
    val kind: Int,
) : Function1<Boolean, Unit> {
    override fun invoke(enabled: Boolean) {
        if (enabled) {
            tracker.adjustTracker.trackEvent(
                AnalyticsEvent.PromotionClicked,
                mapOf(
                    "promotion_id" to (type.id?.toString() ?: ""),
                    "name" to (type.name ?: ""),
                    "position" to currentPage
                )
            )
        }
    }
}
