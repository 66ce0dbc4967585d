package app.orders

import app.callbacks3.BaseEvent
import androidx.paging.PagingData
import com.elmerio.models.Order
import com.elmerio.features.store.orders.OrdersFragment

// Hands the received orders to the adapter that belongs to the event kind.
internal suspend fun OrdersFragment.loadOrders(kind: Int, action: BaseEvent)
{
    // Kind 0 expects GetOrdersSuccess, and any other kind expects GetPendingOrdersSuccess. A
    // mismatched action throws ClassCastException.
    when (kind)
    {
        0 -> firstAdapter.apply {
            val orders = (action as GetOrdersSuccess).orders

            submitData(orders as PagingData<Order>)
        }

        else -> secondAdapter.apply {
            val orders = (action as GetPendingOrdersSuccess).pendingOrders

            submitData(orders as PagingData<Order>)
        }
    }
}
