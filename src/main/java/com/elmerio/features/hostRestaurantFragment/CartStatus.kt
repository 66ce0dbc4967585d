package com.elmerio.features.hostRestaurantFragment

/** Which cart a loaded-cart event of the restaurant host carries. */
enum class CartStatus { CART }
