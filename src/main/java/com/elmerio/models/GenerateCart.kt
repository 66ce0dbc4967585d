package com.elmerio.models

/** The buyer's cart as the app keeps it: its id, item count, and whether it is tied to the account. */
data class GenerateCart(
    var cartId: Long? = null,
    var count: Int = 0,
    var isGenerated: Boolean = false,
    var isAssign: Boolean? = null
)
