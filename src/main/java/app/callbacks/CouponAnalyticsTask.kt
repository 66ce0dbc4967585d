/*
 * Reports a coupon being applied or removed to several analytics backends from one cart snapshot.
 * Firebase always receives a view_promotion event with a bundle for each cart item. The WebEngage,
 * MoEngage and Segment/Jitsu trackers each receive the cart id, coupon name and discount, as
 * CouponRemoved when the action's status is true and as CouponApplied otherwise. The cart id is
 * read from the first emission of the cart data store flow, so the task suspends until that flow
 * emits.
 */
package app.callbacks

import android.os.Bundle
import app.tracking2.AnalyticsEvent
import app.callbacks3.BaseEvent
import com.elmerio.features.store.cart.CartFragment
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import app.flows.MultiTypeHolder as EventProperties
import app.util4.getSymbolFromConfig

class CouponAnalyticsTask(
    private val state: BaseEvent,
    private val cartFragment: CartFragment
) {
    suspend operator fun invoke() {
        with(cartFragment) {
            val analyticsEvents = analyticsEvents
            // Throws ClassCastException unless state is a CouponCartAction, so this task only suits
            // coupon events carrying cart and removal data.
            val data = state as CouponCartAction
            val cartModel = data.cartModel
            val coupon = coupon
            // An unnamed coupon is reported under the code the buyer typed instead.
            val couponName = coupon.name ?: data.couponCode
            val currency = cartFragment.currency
            // true means the coupon is being removed, and this one flag picks the event type for
            // all three trackers.
            val isRemoving = data.status

            // FLOW COLLECTION
            val cartDataStore = cartFragment.cartDataStore
            val id = cartDataStore.cartFlowWrapper().first()
            // A null cart id is sent as an empty string to every tracker.
            val value = id?.toString() ?: ""

            val eventValue = analyticsEvents
            // Each cart item becomes one Bundle, and quantity, price and regular price are left
            // out when null. Quantity is truncated by toInt, so 2.7 becomes 2.
            val newArray = cartModel.itemList.map { item ->
                Bundle().apply {
                    putString("item_name", item.name)
                    item.quantity?.let { putInt("quantity", it.toInt()) }
                    item.price?.let { putDouble("value", it.toDouble()) }
                    item.regularPrice?.let { putDouble("price", it.toDouble()) }
                    // Every item bundle carries the currency symbol looked up from config, not the
                    // raw currency code.
                    putString("currency", getSymbolFromConfig(currency))
                }
            }.toTypedArray()

            val bundle = Bundle().apply {
                // Promotion id and name are both set to the coupon's own name, and both are
                // omitted when it is null. The typed-code fallback in couponName is not used here.
                coupon.name?.let {
                    putString("promotion_id", it)
                    putString("promotion_name", it)
                }
                // location_id is a fixed literal that does not depend on the cart.
                putString("location_id", "السلة")
                newArray.let {
                    putParcelableArray("items", it)
                }
            }
            // This Firebase event is logged for both applying and removing.
            eventValue.firebaseAnalytics.logEvent("view_promotion", bundle)

            // Discount is pre-discount total plus options total minus total, e.g. 120.0 - 100.0 = 20.0; a missing
            // total counts as 0.0.
            val eventMap = mapOf(
                "cart_id" to value,
                "coupon_name" to couponName,
                "discount" to ((cartModel.cartTotalBeforeDiscount?.amount ?: 0.0) + (cartModel.optionsTotal?.amount ?: 0.0) - (cartModel.cartTotal?.amount
                    ?: 0.0))
            )

            if (isRemoving) {
                analyticsEvents.webEngageTracker.trackEvent(AnalyticsEvent.CouponRemoved, eventMap)
            } else {
                analyticsEvents.webEngageTracker.trackEvent(AnalyticsEvent.CouponApplied, eventMap)
            }

            // Attributes are added with the value first and the key second.
            val eventProperties = EventProperties(1)
            eventProperties.putAttribute(value, "cart_id")
            eventProperties.putAttribute(couponName, "coupon_name")
            // The same discount formula appears in the map, here and in the JSON, so a change to
            // one must be made in all three.
            eventProperties.putAttribute(
                (cartModel.cartTotalBeforeDiscount?.amount ?: 0.0) + (cartModel.optionsTotal?.amount ?: 0.0) - (cartModel.cartTotal?.amount ?: 0.0),
                "discount"
            )

            if (isRemoving) {
                analyticsEvents.moEngageTracker.trackEvent(AnalyticsEvent.CouponRemoved, eventProperties)
            } else {
                analyticsEvents.moEngageTracker.trackEvent(AnalyticsEvent.CouponApplied, eventProperties)
            }

            // The JSON payload carries the same three fields as the map and the attribute holder.
            val eventJson = buildJsonObject {
                put("cart_id", value)
                put("coupon_name", couponName)
                put(
                    "discount",
                    (cartModel.cartTotalBeforeDiscount?.amount ?: 0.0) + (cartModel.optionsTotal?.amount ?: 0.0) - (cartModel.cartTotal?.amount ?: 0.0)
                )
            }

            if (isRemoving) {
                analyticsEvents.segmentJitsuTracker.trackEvent(AnalyticsEvent.CouponRemoved, eventJson)
            } else {
                analyticsEvents.segmentJitsuTracker.trackEvent(AnalyticsEvent.CouponApplied, eventJson)
            }
        }
    }
}
