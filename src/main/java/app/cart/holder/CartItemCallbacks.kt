package app.cart.holder

import analytics.ProductAnalyticsTracker
import com.elmerio.models.BaseProduct
import com.elmerio.models.SelectedOption

/**
 * The row's selection callback keeps its declared form, but what the cart sets there
 * (CartMultiCallback, kind 0) takes the cart item id, note, quantity and selected options.
 */
@Suppress("UNCHECKED_CAST")
operator fun ((BaseProduct, ProductAnalyticsTracker, Boolean, () -> Unit) -> Unit).invoke(
    cartItemId: Long?,
    note: String,
    quantity: Int,
    options: ArrayList<SelectedOption>
) {
    (this as (Any?, Any?, Any?, Any?) -> Any?).invoke(cartItemId, note, quantity, options)
}

/** The row's notify callback (the cart's ActionHandler) handed a bundle's products. */
@Suppress("UNCHECKED_CAST")
operator fun ((BaseProduct.AvailabilityNotify) -> Unit).invoke(products: ArrayList<BaseProduct>?) {
    (this as (Any?) -> Any?).invoke(products)
}
