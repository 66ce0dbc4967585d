package com.elmerio.models

import com.google.gson.annotations.SerializedName

/**
 * The customer's loyalty points balance (profile/loyalty/points), kept with when it was last
 * asked for and for which customer. The balance comes and is stored as "points"; the refreshes
 * set it as loyaltyPointsAmount and the program screen reads it as points.
 */
data class LoyaltyPoints(
    @SerializedName("points")
    var loyaltyPointsAmount: Long? = null,
    var requestDate: Long? = null,
    var updatedDate: Long? = null,
    var userId: Long? = null
) {
    val points: Long? get() = loyaltyPointsAmount
}
