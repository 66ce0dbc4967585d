package com.elmerio.models

/**
 * What an error response adds to its status: that the session is no longer valid, or the cart
 * the server moved the buyer to (data.cart_id of a 303).
 */
data class ErrorData(
    var isAuthError: Boolean = false,
    var cartId: Long? = null
)
