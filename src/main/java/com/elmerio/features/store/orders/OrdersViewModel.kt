/*
 * Starts the paged order requests for the orders screen: each load collects the repository's
 * paging flow and sends what it emits as an action that the fragment submits to the matching list.
 */
package com.elmerio.features.store.orders

import com.elmerio.bases.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.flow4.OrdersRepository
import javax.inject.Inject
import app.orders.GetOrdersSuccess
import app.orders.GetPendingOrdersSuccess

@HiltViewModel
class OrdersViewModel @Inject constructor(
    val ordersRepository: OrdersRepository
) : BaseViewModel() {

    fun loadOrders() {
        collectFlow(
            ordersRepository.getOrders().flow,
            { sendAction(GetOrdersSuccess(it)) }
        )
    }

    fun loadArchivedOrders() {
        // Archived orders arrive as GetPendingOrdersSuccess, which the fragment routes to
        // secondAdapter.
        collectFlow(
            ordersRepository.getArchivedOrders().flow,
            { sendAction(GetPendingOrdersSuccess(it)) }
        )
    }
}
