package com.elmerio.features.menuTheme.menu

/**
 * Shared-menu signal: the cart summary's send-order button was tapped.
 */
object SendOrder
