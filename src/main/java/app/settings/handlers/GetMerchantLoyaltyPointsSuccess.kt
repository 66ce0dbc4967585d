package app.settings.handlers

import app.callbacks.Action
import com.elmerio.models.LoyaltyPoints
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/** The merchant's loyalty points of the signed-in user arrived. */
@Parcelize
data class GetMerchantLoyaltyPointsSuccess(val loyaltyPoints: @RawValue LoyaltyPoints) : Action()
