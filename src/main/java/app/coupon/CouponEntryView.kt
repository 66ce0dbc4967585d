package app.coupon

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The coupon code entry: a code is applied through [onApplyCoupon] and a blank entry clears the
 * coupon through [onClearCoupon] (MultiLambda kind 9 decides which).
 */
class CouponEntryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var onApplyCoupon: ((String) -> Unit)? = null
    var onClearCoupon: (() -> Unit)? = null
}
