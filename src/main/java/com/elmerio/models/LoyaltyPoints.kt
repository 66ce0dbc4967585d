package com.elmerio.models

/**
 * The customer's loyalty points balance (profile/loyalty/points), kept with when it was last
 * asked for and for which customer.
 */
data class LoyaltyPoints(
    var points: Long? = null,
    var loyaltyPointsAmount: Long? = null,
    var requestDate: Long? = null,
    var updatedDate: Long? = null,
    var userId: Long? = null
)
