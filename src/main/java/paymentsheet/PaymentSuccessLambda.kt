package paymentsheet

import com.elmerio.features.store.paymentSheetFragment.PaymentSheetFragment
import com.elmerio.models.CartModel

/**
 * The payment sheet's arguments, read once: kind 0 whether a new cart follows the payment
 * ("with_generate_new_cart"), kind 1 the cart being paid ("cart_model"), or null.
 */
class PaymentSuccessLambda(private val fragment: PaymentSheetFragment, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> fragment.arguments?.getBoolean("with_generate_new_cart") ?: false
        else -> fragment.arguments?.getSerializable("cart_model") as CartModel?
    }
}
