package com.elmerio.models

import java.io.Serializable

/** An amount of money in a currency. */
data class Price(
    var amount: Double? = null,
    var currency: String? = null
) : Serializable
