package com.elmerio.models

/**
 * A product's availability in one store scope (branch), from scopes/availability: the branch itself with its
 * availability, as the branches sheet lists the product page's scopes.
 */
typealias ProductAvailability = StoreScope
