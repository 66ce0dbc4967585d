package app.productdetails.header

import android.view.View
import android.widget.TextView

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
}
