package com.elmerio.features.store.orderDetails

/** The order details screen, which opens the invoice page. */
typealias OrderDetailsActivity = OrderDetailsFragment
