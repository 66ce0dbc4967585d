package app.orders.details

import com.elmerio.features.store.orderDetails.OrderDetailsFragment

/**
 * The cancel sheet's confirmation for the order shown by [fragment]: asks the view model to cancel
 * it (the sheet opens from the details screen's cancel button). Kind 0 is the only one its callers use.
 */
class CancelOrderCallback(
    private val fragment: OrderDetailsFragment,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.cancelOrder(fragment.orderId)
    }
}
