package com.elmerio.models

/** Which cart the latest-cart request asks for: the buyer's current one or a new one. */
enum class CartLatestType(val value: String) {
    CURRENT_CART("current_cart"),
    NEW_CART("new_cart")
}
