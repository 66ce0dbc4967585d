/*
 * Fills the Laverne default header from a product in one bind call; later price changes go through
 * PriceHeaderViewHolder's updateHeader on the same price views, and the share and rating buttons
 * run the base class's callbacks.
 */
package app.productdetails.header

import android.graphics.Paint
import android.view.View
import app.ui.binding.ProductHeaderDefaultLaverneBinding
import app.util4.clickWithDebounce
import app.util4.formatCurrency
import com.elmerio.models.BaseProduct
import com.elmerio.models.LanguageWords

/** The product page's header in the default design with the Laverne theme. */
class DefaultHeaderLaverneViewHolder(val binding: ProductHeaderDefaultLaverneBinding) :
    PriceHeaderViewHolder(binding.root, binding.tvPrice, binding.tvOldPrice) {

    /**
     * Name, promotion, prices, tax line and rating count. The price shows "-" when prices are
     * hidden, the regular price is 0 and the product is not on sale, as in the other headers.
     */
    fun bind(product: BaseProduct, currency: String, words: LanguageWords, hidePrice: Boolean, showSold: Boolean) {
        binding.tvName.text = product.name
        binding.tvPromotion.text = product.promotion?.subTitle
        binding.tvPromotion.visibility = if (product.promotion?.subTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        // A null isOnSale counts as not on sale.
        val onSale = product.isOnSale == true
        // A skuTotal text wins over any computed price; otherwise a sale shows salePrice and no
        // sale shows regularPrice, e.g. on sale with salePrice 8.0 shows 8.0 formatted with
        // currency.
        binding.tvPrice.text = if (product.skuTotal != null) {
            product.skuTotal
        } else if (product.regularPrice == 0.0 && hidePrice && !onSale) {
            "-"
        } else {
            (if (onSale) product.salePrice else product.regularPrice)?.formatCurrency(currency)
        }
        binding.tvOldPrice.visibility = if (onSale) View.VISIBLE else View.GONE
        // A previousPrice text wins over the formatted regular price.
        binding.tvOldPrice.text = product.previousPrice ?: product.regularPrice?.formatCurrency(currency)
        // The strike-through is ORed into the current flags, so rebinding keeps it and leaves the
        // other flags as they are.
        binding.tvOldPrice.paintFlags = binding.tvOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.tvDiscount.visibility = if (product.discountPercentage.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.tvDiscount.text = product.discountPercentage
        // The tax line hides only when isTaxable is explicitly false; null shows it.
        binding.tvTax.visibility = if (product.isTaxable == false) View.GONE else View.VISIBLE
        binding.tvTax.text = words.pages.products["tax_included"] as CharSequence?
        binding.ratingContainer.visibility = if (product.hideRatingContainer()) View.GONE else View.VISIBLE
        // A product without a rating shows (0).
        binding.tvRatingCount.text = "(${product.rating?.count ?: 0})"
        // Both listeners are set again on each bind, so a recycled holder acts on the product it
        // shows now.
        binding.ratingContainer.setOnClickListener { openRatings(product) }
        binding.btnShare.clickWithDebounce { shareProduct(product, currency, words) }
    }
}
