package com.elmerio.models

import java.io.Serializable

/** A product's availability in one store scope (branch), from scopes/availability. */
data class ProductAvailability(
    var id: Long? = null,
    var name: String? = null,
    var selected: Boolean? = null,
    var availability: StoreScope.Availability? = null
) : Serializable
