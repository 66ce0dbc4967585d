package app.orders

import com.elmerio.features.store.orders.OrdersViewModel
import f4.q0_2

/**
 * Kind 0 delivers results as GetPendingOrdersSuccess, and any other kind as GetOrdersSuccess.
 */
internal fun OrdersViewModel._results(kind: Int): (q0_2) -> Unit = {
    when (kind)
    {
        0 -> launchDelegate(GetPendingOrdersSuccess(it))

        else -> launchDelegate(GetOrdersSuccess(it))
    }
}
