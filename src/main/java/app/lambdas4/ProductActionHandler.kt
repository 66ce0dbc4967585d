package app.lambdas4

import analytics.ProductAnalyticsTracker
import app.tracking2.AnalyticsEvent

/** Sends a product search to Adjust once Adjust reports itself enabled. */
class ProductActionHandler(
    val searchQuery: String,
    val tracker: ProductAnalyticsTracker,
) : Function1<Boolean, Unit> {
    override fun invoke(enabled: Boolean) {
        if (enabled) {
            tracker.adjustTracker.trackEvent(AnalyticsEvent.ProductSearched, mapOf("query" to searchQuery))
        }
    }
}
