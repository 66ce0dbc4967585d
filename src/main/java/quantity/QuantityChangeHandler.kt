package quantity

import app.ui.binding.ItemProductDetailsBinding
import app.util4.formatCurrency
import app.util4.getProductPrice
import com.elmerio.models.BaseProduct
import productdetails.ProductDetailsViewHolder

/**
 * The quantity view's change callback of the product details block (kind 10): the holder's
 * quantity listener gets the new quantity, and the price text shows the product's price for
 * that many, in the user's currency.
 */
class QuantityChangeHandler(
    val holder: ProductDetailsViewHolder,
    val product: BaseProduct,
    val currency: String,
    val binding: ItemProductDetailsBinding,
    val kind: Int,
) : (Int) -> Unit {
    override fun invoke(quantity: Int) {
        holder.quantityListener?.invoke(quantity)
        binding.productPrice.text = (getProductPrice(product) * quantity).formatCurrency(currency)
    }
}
