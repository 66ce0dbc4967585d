package com.elmerio.utils

/**
 * Argument keys the cart sheets read, under the names their callers put them: the cart screen
 * opens the special-price success sheet with "message", the offers sheet with "special_offers",
 * and the order-options sheet with "order_options" and "selected_order_options".
 */
object Keys {
    const val TITLE = "message"
    const val OFFERS = "special_offers"
    const val PRODUCT_OPTION = "order_options"
    const val SELECTED_OPTIONS = "selected_order_options"
    const val CURRENCY = "currency"
    const val PRODUCT_ID = "product_id"
}
