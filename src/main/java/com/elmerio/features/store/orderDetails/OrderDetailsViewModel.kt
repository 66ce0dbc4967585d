package com.elmerio.features.store.orderDetails

import analytics.ProductAnalyticsTracker
import com.elmerio.bases.BaseViewModel
import javax.inject.Inject
import app.flow4.OrdersRepository
import app.userstore.CartRepository

class OrderDetailsViewModel @Inject constructor(
    private val ordersRepository: OrdersRepository,
    private val analyticsEvents: ProductAnalyticsTracker,
    private val cartDataStore: CartRepository
) : BaseViewModel() {
    /**
     * Holds mixed row types, so elements are typed Any; the list object itself is never replaced.
     */
    val items: ArrayList<Any> = ArrayList()

}
