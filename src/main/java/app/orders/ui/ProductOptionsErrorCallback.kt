/*
 * Handles error and permission callbacks for the product-options sheet, and callbackType picks the
 * behavior. Type 0 wraps the exception's localized message in an ApplicationError and dispatches
 * it to the fragment as a ShowErrorMessageEvent. Type 1 ignores its list argument and launches the
 * permission request again.
 */
package app.orders.ui

import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.store.orderDetails.subControllers.OrderProductOptionsSheetFragment
import app.callbacks3.ShowErrorMessageEvent
import app.util4.OrderDetailsEvent

class ProductOptionsErrorCallback(
    @JvmField val fragment: OrderProductOptionsSheetFragment,
    @JvmField val callbackType: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (callbackType) {
            0 -> {
                // The argument must be an Exception, or the cast throws before anything is
                // dispatched.
                val e = p1 as Exception
                fragment.dispatchAction(
                    ShowErrorMessageEvent(
                        ApplicationError(
                            e.localizedMessage
                        )
                    )
                )
            }
            else -> {
                (p1 as ArrayList<*>)
                fragment.resultLauncher.launch(OrderDetailsEvent.permissions)
            }
        }
    }
}
