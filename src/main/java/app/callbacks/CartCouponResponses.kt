package app.callbacks

import com.elmerio.features.store.cart.CartViewModel
import com.elmerio.models.CartLatestType

/** CartResponseHandler's case for an added coupon's response: the success message, the coupon applied. */
const val Message = 2

/** CartResponseHandler's case for a removed coupon's response: the success message, the coupon taken off. */
const val ResponseData = 1

/** Hands a coupon response to [CartResponseHandler] under [caseId] ([Message] or [ResponseData]). */
fun CartViewModel.cartResponseHandler(response: Any?, caseId: Int, coupon: String) =
    CartResponseHandler(this, coupon, caseId).invoke(response)

/** After the coupon was added, the current cart is loaded again so its totals carry it. */
fun CartViewModel.collectCoupon(coupon: String) = observeLatest(CartLatestType.CURRENT_CART)
