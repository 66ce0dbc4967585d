package com.elmerio.models.appArchitecture

/** The body of a 303 answer to a cart request: the cart the buyer was moved to (its data.cart_id). */
data class SeeOtherCartResponse(
    var data: Data? = null
)
