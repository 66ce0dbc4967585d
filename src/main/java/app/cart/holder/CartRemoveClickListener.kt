/*
 * Handles a click on a cart row in one of two ways fixed by kind. Kind 0 passes the product id to
 * the holder's onQuantityChange callback. Then, only when the holder has a tracker, it reports the
 * removal to four analytics sinks that all come from that tracker. Any other kind passes the whole
 * product to onOptionClick.
 */
package app.cart.holder

import android.os.Bundle
import android.view.View
import analytics.ProductAnalyticsTracker as EventTracker
import app.tracking2.AnalyticsEvent
import app.util4.getSymbolFromConfig
import com.elmerio.models.BaseProduct

class CartRemoveClickListener(
    private val adapter: CartItemViewHolder,
    private val product: BaseProduct,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val onOptionClick = adapter.onQuantityChange
                if (onOptionClick != null) onOptionClick.invoke(product.id)
                val trackEvt = adapter.tracker
                if (trackEvt != null) {
                    val curr = adapter.currency
                    val cartItemId = adapter.cartItemId
                    val featureTracker = trackEvt.tracker
                    val analyticsTracker = trackEvt.analyticsTracker
                    val currencyCode = getSymbolFromConfig(curr)
                    // Quantity, value and price are put only when non-null, so a missing field is
                    // absent from the bundle rather than zero; quantity is narrowed with toInt.
                    val itemBundle = Bundle().apply {
                        putString("item_name", product.name)
                        product.quantity?.let { qty -> putInt("quantity", qty.toInt()) }
                        product.price?.let { p -> putDouble("value", p.toDouble()) }
                        product.regularPrice?.let { rp -> putDouble("price", rp.toDouble()) }
                        putString("currency", currencyCode)
                    }
                    // The item data is nested under "items" in the logged event.
                    val eventBundle = Bundle().apply { putBundle("items", itemBundle) }
                    analyticsTracker.logEvent("remove_from_cart", eventBundle)
                    // The same ProductRemoved event goes to three more trackers, each getting the
                    // product, cart item id and currency symbol in its own shape: map, params and
                    // JSON object.
                    val webEvent = EventTracker.productToMap(
                        product, cartItemId,
                        getSymbolFromConfig(curr)
                    )
                    featureTracker.trackEvent(AnalyticsEvent.ProductRemoved, webEvent)
                    val moEngageHelper = trackEvt.moEngageHelper
                    val trackingData = EventTracker.buildProductParams(
                        product, cartItemId,
                        getSymbolFromConfig(curr)
                    )
                    moEngageHelper.trackEvent(AnalyticsEvent.ProductRemoved, trackingData)
                    val addToWishListTracker = trackEvt.addToWishListTracker
                    val json = EventTracker.productToJsonObject(
                        product, cartItemId,
                        getSymbolFromConfig(curr)
                    )
                    addToWishListTracker.trackEvent(AnalyticsEvent.ProductRemoved, json)
                }
            }

            else -> {
                val onQuantityChange = adapter.onOptionClick
                if (onQuantityChange != null) onQuantityChange.invoke(product)
            }
        }
    }
}
