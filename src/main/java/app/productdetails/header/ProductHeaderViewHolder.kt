package app.productdetails.header

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.state.PromotionsState
import com.elmerio.models.BaseProduct
import com.elmerio.models.LanguageWords

/**
 * What every header of the product page shares: the callbacks the adapter hands it and the
 * actions its buttons run.
 */
open class ProductHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    var onWishlistClick: (() -> Unit)? = null
    var onOfferClick: (() -> Unit)? = null
    var onLoginRequired: ((String) -> Unit)? = null
    var onShareClick: ((String) -> Unit)? = null
    var onRatingClick: ((String) -> Unit)? = null
    var onBrandClick: (() -> Unit)? = null
    var onInstallmentsUpdated: ((Any?) -> Unit)? = null
    var promotionsState: PromotionsState? = null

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
}
