package app.productdetails.header

import android.view.View
import android.widget.TextView
import app.util4.formatCurrency
import com.elmerio.models.BaseProduct

/**
 * A header that shows the product's price. Its updateHeader hook takes the new price text and
 * the previous price text when options or quantity change the price.
 */
open class PriceHeaderViewHolder(view: View, private val price: TextView, private val oldPrice: TextView) :
    ProductHeaderViewHolder(view) {

    val updateHeader: (Any?, Any?) -> Unit = { priceText, previousPrice ->
        price.text = priceText as CharSequence?
        if (previousPrice != null) {
            oldPrice.text = previousPrice as CharSequence?
        }
    }

    /** The unit price (sale price while on sale) times the chosen quantity. */
    fun onQuantityChanged(product: BaseProduct, currency: String, quantity: Int) {
        val unitPrice = (if (product.isOnSale == true) product.salePrice else product.regularPrice) ?: return
        price.text = (unitPrice * quantity).formatCurrency(currency)
    }
}
