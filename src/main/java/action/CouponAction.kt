package action

import actiontype.ActionType

/**
 * Copies a coupon code to the clipboard when the notification's action is clicked.
 */
class CouponAction(
    action: ActionType,
    val couponCode: String,
) : Action(action) {

    override fun toString(): String {
        return "CouponAction(couponCode='$couponCode')"
    }
}
