/*
 * Sends one coupon-denied event, carrying the same three values, to each of the three trackers
 * held by the fragment's analytics events. The coupon name comes from the fragment's coupon, then
 * from the error event's message, and otherwise is empty. The reason is the error response's
 * message or empty, and the cart id is read from the cart data store. Each tracker gets the values
 * in its own form: a string map, an attribute holder and a JSON object.
 */
package app.callbacks

import app.callbacks3.BaseEvent
import app.flows.FlowOps
import app.flows.MultiTypeHolder
import app.tracking2.AnalyticsEvent
import com.elmerio.features.store.cart.CartFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** Coroutine that reports a rejected coupon to the analytics trackers */
class CouponTrackingCoroutine(
    private val analyticsTracker: BaseEvent,
    private val cartFragment: CartFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Throws ClassCastException unless the event is an ErrorEvent, which supplies the fallback
        // coupon name (its message) and the error response.
        val logAnalyticsTracker = analyticsTracker as ErrorEvent

        val tracker = cartFragment.analyticsEvents

        // Get data needed for analytics
        val couponName = cartFragment.coupon.name ?: logAnalyticsTracker.message.orEmpty()
        val failedMessage = logAnalyticsTracker.error?.errorMessage
        val cartType = cartFragment.cartDataStore
        // The cast accepts null; a missing id becomes the empty string below, while an id of 42
        // becomes "42".
        val cartId = FlowOps.first(cartType.cartIdFlow()) as Long?

        // --- WebEngage Tracking ---
        val attrs = mapOf(
            kotlin.Pair("cart_id", (cartId ?: "").toString()),
            kotlin.Pair("coupon_name", couponName),
            kotlin.Pair("reason", failedMessage ?: "")
        )
        tracker.webEngageTracker.trackEvent(
            AnalyticsEvent.CouponDenied, attrs
        )

        // --- MoEngage Tracking ---
        val properties = MultiTypeHolder(1).apply {
            // putAttribute takes the value first and the key second, the reverse order of the map
            // and JSON calls.
            putAttribute((cartId ?: "").toString(), "cart_id")
            putAttribute(couponName, "coupon_name")
            putAttribute(failedMessage ?: "", "reason")
        }
        tracker.moEngageTracker.trackEvent(
            AnalyticsEvent.CouponDenied, properties
        )

        // --- Jitsu Tracking ---
        tracker.segmentJitsuTracker.trackEvent(
            AnalyticsEvent.CouponDenied,
            buildJsonObject {
                put(
                    "cart_id",
                    (cartId ?: "").toString()
                )
                put("coupon_name", couponName)
                put("reason", failedMessage ?: "")
            }
        )
    }
}
