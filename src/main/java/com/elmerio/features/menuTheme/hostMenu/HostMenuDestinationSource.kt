package com.elmerio.features.menuTheme.hostMenu

/**
 * What a menu-theme host asks its parent for; the name travels as the "action" fragment result.
 */
enum class HostMenuDestinationSource {
    OPEN,
    BACK,
    CHAT,
    PAYMENT,
    UPDATE_CART,
    ADD_ADDRESS,
}
