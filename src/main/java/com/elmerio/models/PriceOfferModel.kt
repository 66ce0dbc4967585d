package com.elmerio.models

import java.io.Serializable

/** A special offer that applies to a product's price (product offers endpoint). */
data class PriceOfferModel(
    var id: Long? = null,
    var name: String? = null
) : Serializable
