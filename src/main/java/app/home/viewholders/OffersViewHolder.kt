/*
 * Sets up an offers row. An OffersAdapter with stable ids is attached to the list, and one lazily
 * read flag clears the list's end padding and hides the separator before RTL fixes are applied to
 * the root. Listener and callback fields are left for the binder, and selecting an offer forwards
 * to onOfferClick.
 */
package app.home.viewholders

import app.state.PromotionsState
import com.elmerio.models.BaseProduct
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.product.adapters.OffersAdapter
import app.productdetails.callbacks.ProductDetailsFunction1
import app.productdetails.callbacks.ProductDetailsFunction2
import app.ui.binding.RecyclerBaseBinding
import app.util4.LayoutSize
import app.util4.fixRTLSupport
import app.util4.createLinearLayoutParams
import app.util4.paddingSides

/**
 * The binding is a plain constructor parameter, not a property, so only init can reach the views.
 */
class OffersViewHolder(binding: RecyclerBaseBinding) :
    RecyclerView.ViewHolder(binding.root) {
    var offerActionListener: ProductDetailsFunction2? = null
    var offerClickListener: ProductDetailsFunction1? = null
    var offerSelectListener: ProductDetailsFunction1? = null
    var offerFavoriteListener: ProductDetailsFunction2? = null
    var offerCartListener: ProductDetailsFunction2? = null

    val offersAdapter = OffersAdapter().apply {
        setHasStableIds(true)
    }

    init {
        val isRtl by lazy(SectionFlagProvider(5))
        binding.root.layoutParams = createLinearLayoutParams(LayoutSize.FILL, LayoutSize.WRAP)
        binding.rvOffers.adapter = offersAdapter
        // Only the end padding is set to zero, and only when the flag is true.
        if (isRtl) binding.rvOffers.paddingSides(end = 0)
        binding.separatorOffers.isVisible = !isRtl
        binding.root.fixRTLSupport()
    }

    // The product page adapter's callbacks, handed over when the section is bound.
    var onOfferClick: (() -> Unit)? = null
    var onProductClick: ((BaseProduct) -> Unit)? = null
    var onAddToCartClick: (() -> Unit)? = null
    var onFavoriteClick: ((BaseProduct) -> Unit)? = null
    var onNotifyMeClick: ((BaseProduct) -> Unit)? = null

    /**
     * With onOfferClick unset, selecting an offer has no effect.
     */
    fun onOfferSelected(state: PromotionsState?) {
        onOfferClick?.invoke()
    }
}
