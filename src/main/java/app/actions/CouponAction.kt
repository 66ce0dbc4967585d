package app.actions

import org.json.JSONObject

/** Shows [couponCode] in a dialog when the notification is clicked. */
class CouponAction(actionType: String, payload: JSONObject, val couponCode: String) : PushAction(actionType, payload)
