package com.elmerio.models

/** An offer's products the buyer adds to the cart together. */
data class ProductOfferPayload(
    var offerId: Long? = null,
    var products: ArrayList<Long>? = null
)
