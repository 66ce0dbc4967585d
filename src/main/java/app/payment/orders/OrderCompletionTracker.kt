package app.payment.orders

import app.tracking2.AnalyticsEvent
import com.elmerio.features.store.paymentSheetFragment.PaymentSheetFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Reports a placed order as a completed purchase (its total and currency) once the payment sheet
 * has the order.
 */
class OrderCompletionTracker(
    private val fragment: PaymentSheetFragment,
    private val action: OnOrderRetrieved,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val order = action.order
        fragment.analyticsEvents.adjustTracker.trackEvent(
            AnalyticsEvent.PurchaseComplete,
            mapOf(
                "revenue" to (order.amounts?.total?.amount ?: 0.0).toString(),
                "currency" to order.currency.orEmpty()
            )
        )
    }
}
