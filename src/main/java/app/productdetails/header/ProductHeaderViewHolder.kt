package app.productdetails.header

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.state.PromotionsState
import com.elmerio.models.BaseProduct
import com.elmerio.models.LanguageWords
import com.elmerio.models.Tag

/**
 * What every header of the product page shares: the callbacks the adapter hands it and the
 * actions its buttons run.
 */
open class ProductHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    var onBrandClick: (() -> Unit)? = null
    var onWishlistClick: (() -> Unit)? = null
    var onOfferClick: (() -> Unit)? = null
    var onLoginRequired: ((String) -> Unit)? = null
    var onShareClick: ((String) -> Unit)? = null
    var onRatingClick: ((String) -> Unit)? = null
    var onInstallmentsUpdated: ((Any?) -> Unit)? = null
    var promotionsState: PromotionsState? = null
    var onTagClick: ((Tag) -> Unit)? = null
    var onShowAllTags: (() -> Unit)? = null

    /** Hands the product's link to the share callback. */
    fun shareProduct(product: BaseProduct, currency: String, words: LanguageWords) {
        onShareClick?.invoke(product.url ?: "")
    }

    /** Opens the product's ratings through the rating callback, by the product id. */
    fun openRatings(product: BaseProduct) {
        onRatingClick?.invoke(product.id.toString())
    }

    fun openBrand(product: BaseProduct) {
        onBrandClick?.invoke()
    }

    /** A name longer than three lines is cut to three, ending in an ellipsis. */
    fun adjustNameLines(name: TextView, binding: ViewBinding) {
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
}
