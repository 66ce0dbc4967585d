/*
 * Invoked with a success flag after a product action. On success it sends one analytics event
 * through the tracker's adjustTracker, carrying the product's regular price, its id and a currency
 * symbol. kind chooses between a wish-list event and a cart event, and a failure sends nothing.
 */
package analytics

import app.tracking2.AnalyticsEvent
import app.util4.getSymbolFromConfig
import com.elmerio.models.BaseProduct

class CartTrackingCallback(
    val product: BaseProduct,
    val currency: String?,
    val tracker: ProductAnalyticsTracker,
    val kind: Int,
) : Function1<Boolean, Unit> {

    /**
     * This is a getter, so the map is rebuilt on every read. The currency is sent as the result of
     * getSymbolFromConfig, not as the raw code.
     */
    private val params: Map<String, String>
        get() = mapOf(
            "price" to product.regularPrice.toString(),
            "contentId" to product.id.toString(),
            "currency" to getSymbolFromConfig(currency)
        )

    override fun invoke(success: Boolean) {
        // kind 0 records AddToWishList. Every other value, not just 1, records AddToCart.
        when (kind) {
            0 -> {
                if (success) {
                    tracker.adjustTracker.trackEvent(
                        AnalyticsEvent.AddToWishList,
                        params
                    )
                }
            }

            else -> {
                if (success) {
                    tracker.adjustTracker.trackEvent(
                        AnalyticsEvent.AddToCart,
                        params
                    )
                }
            }
        }
    }
}
