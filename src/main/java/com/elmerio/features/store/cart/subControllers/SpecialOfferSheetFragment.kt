/*
 * Shows the offers passed as parcelables in a rounded, bordered list and wires each adapter tap to
 * SpecialOfferResultHandler or SpecialOfferSelectionHandler. Each handler is built with this
 * fragment and an index. One handler class serves several taps, so the index, not the class, tells
 * those taps apart. The offer list is submitted once, after every listener has been assigned.
 */
package com.elmerio.features.store.cart.subControllers

import app.product.adapters.OffersAdapter
import analytics.ProductAnalyticsTracker
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.ui.binding.SpecialOfferBinding
import com.elmerio.R
import com.elmerio.bases.BaseBottomSheetFragment
import com.elmerio.bases.BaseViewModel
import com.elmerio.features.store.cart.CartViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.OfferModel
import com.elmerio.models.ProductOfferPayload
import com.elmerio.utils.Keys
import dagger.hilt.android.AndroidEntryPoint
import app.userstore.CurrencyRepository
import app.util4.DimensionUnit
import app.util4.UiHelpers.createCornerDrawable as createShapeDrawable
import app.util4.dpToPx
import app.util4.resolveColor as getColorFromRes
import cart.sheets.actions.SpecialOfferResultHandler
import cart.sheets.actions.SpecialOfferSelectionHandler
import app.util4.toPixels as toPx
import javax.inject.Inject

/**
 * Bottom sheet listing offer products from the OFFERS argument. Cart, favourite and notify-me
 * taps go up to the host as actions.
 */
@AndroidEntryPoint
class SpecialOfferSheetFragment : Hilt_SpecialOfferSheetFragment<SpecialOfferBinding, CartViewModel>() {

    @Inject
    lateinit var languageWords: LanguageWords

    /**
     * Optional.
     */
    var productTracker: ProductAnalyticsTracker? = null

    /** The tracker the offer handlers report tag and product clicks to. */
    @Inject
    lateinit var analyticsEvents: ProductAnalyticsTracker

    @Inject
    lateinit var currencyRepository: CurrencyRepository

    /** The currency store under the name the offer handlers read. */
    val currencyDataStore: CurrencyRepository get() = currencyRepository

    /**
     * Stable ids are set before the adapter is attached, because RecyclerView rejects changing
     * that flag once the adapter has observers.
     */
    val offersAdapter = OffersAdapter().apply { setHasStableIds(true) }

    private val offers by lazy {
        // Null when the bundle or the OFFERS key is missing; onFirstViewCreated then submits an
        // empty list instead.
        arguments?.getParcelableArrayList<OfferModel>(Keys.OFFERS)
    }

    private val cartViewModel by viewModels<CartViewModel>()

    override fun onFirstViewCreated() {

        setupSheetBehavior()
        binding?.recyclerView?.apply {
            adapter = offersAdapter
            val backgroundColor = getColorFromRes(R.color.theme_low)
            val strokeColor = getColorFromRes(R.color.theme_high)
            val cornerSize = 16f.toPx(DimensionUnit.DP)
            // Draws a 1.5dp stroke in the high theme colour around a fill in the low theme colour
            // with 16dp corners. The arguments are positional, so their order must match
            // createCornerDrawable.
            background =
                createShapeDrawable(
                    1.5f.dpToPx,
                    strokeColor,
                    cornerSize,
                    backgroundColor
                )
        }
        binding?.tvTitle?.text =
            languageWords.getWord("special_offer") as CharSequence?
        binding?.btnClose?.setOnClickListener { dismiss() }
        // Cart, favourite and notify-me go up as actions, product and tag taps open their pages;
        // each closes the sheet.
        offersAdapter.onAddToCartClick = SpecialOfferResultHandler(this, 0)
        // Indices count within each handler class. SpecialOfferSelectionHandler uses 0 for tags
        // and 1 for products, and SpecialOfferResultHandler uses 0, 1 and 2 for cart, favourite
        // and notify-me.
        offersAdapter.onProductClick = SpecialOfferSelectionHandler(this, 1)
        offersAdapter.onLikeClick = SpecialOfferResultHandler(this, 1)
        offersAdapter.onNotifyMeClick = SpecialOfferResultHandler(this, 2)
        offersAdapter.onTagClick = SpecialOfferSelectionHandler(this, 0)

        // Submitted after all five handlers are assigned. A missing OFFERS argument still makes
        // the call, with an empty list.
        offersAdapter.submitOffers(offers ?: arrayListOf(), true)
    }

    override fun createBinding(
        inflater: LayoutInflater, parent: ViewGroup?
    ): SpecialOfferBinding {

        return SpecialOfferBinding.inflate(inflater, parent, false)
    }

    override fun getViewModel(): BaseViewModel {

        return cartViewModel
    }
}
