/*
 * Sends analytics events to Adjust: each AnalyticsEvent becomes an Adjust event whose token comes
 * from eventNames, and each parameter entry becomes revenue, an order id or a callback parameter
 * before the event is tracked.
 */
package app.tracking2

import android.content.Context
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent

class AdjustTracker(val context: Context) {
    var eventNames: Map<AnalyticsEvent, String>? = null
    var config: AdjustConfig? = null

    /**
     * Hands Adjust's enabled state to the callback once the SDK reports it.
     */
    fun checkEnabled(callback: (Boolean) -> Unit) {
        Adjust.isEnabled(context) { isEnabled -> callback(isEnabled) }
    }

    fun trackEvent(event: AnalyticsEvent, parameters: Map<String, String>) {
        val adjustEvent = AdjustEvent(eventNames?.get(event).orEmpty())
        // Revenue takes the "currency" entry when one is supplied, wherever it is iterated,
        // and the default currency otherwise.
        var currency = parameters["currency"] ?: "SAR"

        parameters.forEach { (key, value) ->
            when (key) {
                "revenue" -> {
                    // A revenue value that does not parse as a number, such as "12,5", is sent as
                    // 0.0.
                    val revenue = value.toDoubleOrNull() ?: 0.0
                    adjustEvent.setRevenue(revenue, currency)
                }
                "currency" -> currency = value
                "contentId" -> {
                    // contentId becomes the order id only on PurchaseComplete; for any other event
                    // it is dropped rather than sent as a callback parameter.
                    if (event == AnalyticsEvent.PurchaseComplete) {
                        adjustEvent.orderId = value
                    }
                }
                else -> adjustEvent.addCallbackParameter(key, value)
            }
        }
        Adjust.trackEvent(adjustEvent)
    }
}
