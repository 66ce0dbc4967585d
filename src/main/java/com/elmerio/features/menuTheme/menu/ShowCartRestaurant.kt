package com.elmerio.features.menuTheme.menu

/**
 * Shared-menu signal: the cart summary was tapped, to show the restaurant's cart.
 */
data class ShowCartRestaurant(
    val id: Int,
    val iconUrl: String,
    val showUnavailableItem: Boolean,
)
