/*
 * Returns a callback that wraps each PagingData in an action for launchDelegate: kind 0 gives
 * GetPendingOrdersSuccess, any other kind gives GetOrdersSuccess.
 */
package app.orders

import com.elmerio.features.store.orders.OrdersViewModel
import androidx.paging.PagingData

internal fun OrdersViewModel._results(kind: Int): (PagingData<Any>) -> Unit = {
    when (kind)
    {
        0 -> launchDelegate(GetPendingOrdersSuccess(it))

        else -> launchDelegate(GetOrdersSuccess(it))
    }
}
