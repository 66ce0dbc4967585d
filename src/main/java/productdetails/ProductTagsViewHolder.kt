/*
 * Header holder for product details that hands its price and old-price views to
 * PriceHeaderViewHolder and keeps a TagAdapter, nullable listener slots and an expanded flag.
 * onQuantityChanged recomputes the shown price from the unit price and the quantity view. The
 * companion's isUnsold tells whether a product counts as unsold for detailed tagging.
 */
package productdetails

import com.elmerio.models.LanguageWords
import com.elmerio.models.Tag
import app.util4.formatCurrency
import app.state.PromotionsState
import android.widget.TextView
import android.text.TextUtils
import analytics.ProductAnalyticsTracker
import androidx.recyclerview.widget.RecyclerView
import app.productdetails.header.PriceHeaderViewHolder
import app.callbacks.SwitchFunction
import app.product.adapters.TagAdapter
import app.productdetails.callbacks.ProductDetailsAction
import app.productdetails.callbacks.ProductDetailsFunction1
import app.productdetails.callbacks.ProductDetailsFunction2
import app.ui.binding.ProductDetailsHeaderBinding
import com.elmerio.models.BaseProduct

class ProductTagsViewHolder(
    val binding: ProductDetailsHeaderBinding
) : PriceHeaderViewHolder(binding.root, binding.priceView, binding.oldPriceView) {

    val tagAdapter = TagAdapter()
    val maxVisibleTags = 10

    var quantityListener: ProductDetailsFunction2? = null
    var firstListener: ProductDetailsFunction1? = null
    var secondListener: ProductDetailsFunction1? = null
    var thirdListener: ProductDetailsFunction1? = null
    var fourthListener: ProductDetailsAction? = null
    var fifthListener: ProductDetailsAction? = null
    var sixthListener: ProductDetailsAction? = null
    var selectionCallback: ProductAnalyticsTracker? = null
    var expanded: Boolean = false
    var invokeCallback: Function1<Any?, Any?>? = null

    // Shared callback class; the id selects its behaviour
    val clickListener = SwitchFunction(this, 21)

    /** The unit price (sale price while on sale) times the chosen quantity. */
    fun onQuantityChanged(product: BaseProduct, currency: String, binding: ProductDetailsHeaderBinding) {
        // With no price for the active mode it returns early and the last text stays; for example,
        // salePrice 2.5 on sale with quantity 4 shows formatted 10.0.
        val unitPrice = (if (product.isOnSale == true) product.salePrice else product.regularPrice) ?: return
        binding.priceView.text = (unitPrice * binding.quantityView.quantity).formatCurrency(currency)
    }

    var onImageClick: ((BaseProduct) -> Unit)? = null

    companion object {
        @JvmStatic
        fun isUnsold(product: BaseProduct, showDetailedTag: Boolean) = !(showDetailedTag
                && (product.soldQuantity ?: 0) > 0)
    }

}
