package productdetails

import com.elmerio.models.LanguageWords
import com.elmerio.models.Tag
import app.util4.formatCurrency
import app.state.PromotionsState
import android.widget.TextView
import android.text.TextUtils
import analytics.ProductAnalyticsTracker
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.SwitchFunction
import app.product.adapters.TagAdapter
import app.productdetails.callbacks.ProductDetailsAction
import app.productdetails.callbacks.ProductDetailsFunction1
import app.productdetails.callbacks.ProductDetailsFunction2
import app.ui.binding.ProductDetailsHeaderBinding
import com.elmerio.models.BaseProduct

class ProductTagsViewHolder(
    val binding: ProductDetailsHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {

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

    // The product page adapter's callbacks, handed over when the header is bound.
    var onBrandClick: (() -> Unit)? = null
    var onWishlistClick: (() -> Unit)? = null
    var onOfferClick: (() -> Unit)? = null
    var onLoginRequired: ((String) -> Unit)? = null
    var onShareClick: ((String) -> Unit)? = null
    var onRatingClick: ((String) -> Unit)? = null
    var promotionsState: PromotionsState? = null
    var onInstallmentsUpdated: ((Any?) -> Unit)? = null
    var onTagClick: ((Tag) -> Unit)? = null
    var onShowAllTags: (() -> Unit)? = null

    /** Takes the new price text and the previous price text when options or quantity change the price. */
    val updateHeader: (Any?, Any?) -> Unit = { priceText, previousPrice ->
        binding.priceView.text = priceText as CharSequence?
        if (previousPrice != null) {
            binding.oldPriceView.text = previousPrice as CharSequence?
        }
    }

    fun openBrand(product: BaseProduct) {
        onBrandClick?.invoke()
    }

    /** Opens the product's ratings through the rating callback, by the product id. */
    fun openRatings(product: BaseProduct) {
        onRatingClick?.invoke(product.id.toString())
    }

    /** The unit price (sale price while on sale) times the chosen quantity. */
    fun onQuantityChanged(product: BaseProduct, currency: String, binding: ProductDetailsHeaderBinding) {
        val unitPrice = (if (product.isOnSale == true) product.salePrice else product.regularPrice) ?: return
        binding.priceView.text = (unitPrice * binding.quantityView.quantity).formatCurrency(currency)
    }

    /** A name longer than three lines is cut to three, ending in an ellipsis. */
    fun adjustNameLines(name: TextView, binding: ProductDetailsHeaderBinding) {
        if (name.lineCount > 3) {
            name.maxLines = 3
            name.ellipsize = TextUtils.TruncateAt.END
        }
    }

    /** The show-more line under the tags asks for the full tag list. */
    fun toggleTags() {
        onShowAllTags?.invoke()
    }

    fun onTagClicked(tag: Tag) {
        onTagClick?.invoke(tag)
    }

    var onImageClick: ((BaseProduct) -> Unit)? = null

    /** Hands the product's link to the share callback. */
    fun shareProduct(product: BaseProduct, currency: String, words: LanguageWords) {
        onShareClick?.invoke(product.url ?: "")
    }

    /**
     * Example: soldQuantity 5 with showDetailedTag gives false. The same 5 without the flag gives
     * true, and null soldQuantity gives true whatever the flag. This is the inverse of the rule
     * that shows soldQuantity in ProductDetailsViewHolder.
     */
    companion object {
        @JvmStatic
        fun isUnsold(product: BaseProduct, showDetailedTag: Boolean) = !(showDetailedTag
                && (product.soldQuantity ?: 0) > 0)
    }

}
