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
import com.elmerio.features.store.product.ProductActivity
import com.elmerio.models.LanguageWords
import com.elmerio.models.Product
import com.elmerio.models.ProductOfferPayload
import com.elmerio.utils.Keys
import com.elmerio.utils.launchActivity
import dagger.hilt.android.AndroidEntryPoint
import app.userstore.CurrencyRepository
import app.util4.DimensionUnit
import utils.createShapeDrawable
import app.util4.dpToPx
import utils.getColorFromRes
import app.util4.toPixels as toPx
import javax.inject.Inject

/**
 * Bottom sheet listing offer products from the OFFERS argument. Cart, favourite and waitlist
 * actions go through this fragment's own CartViewModel.
 */
@AndroidEntryPoint
class SpecialOfferSheetFragment : BaseBottomSheetFragment<SpecialOfferBinding, CartViewModel>() {

    @Inject
    lateinit var languageWords: LanguageWords

    /**
     * Optional. When null, the product screen receives null stock alert, recommended id and
     * referral source.
     */
    var productTracker: ProductAnalyticsTracker? = null

    @Inject
    lateinit var currencyRepository: CurrencyRepository

    val offersAdapter = OffersAdapter().apply { setHasStableIds(true) }

    private val offers by lazy {
        arguments?.getParcelableArrayList<Product>(Keys.OFFERS)
    }

    /**
     * viewModels() scopes this instance to the fragment, so it is separate from any CartViewModel
     * the host holds.
     */
    private val cartViewModel by viewModels<CartViewModel>()

    override fun onFirstViewCreated() {

        setupSheet()
        binding?.recyclerView?.apply {
            adapter = offersAdapter
            val backgroundColor = getColorFromRes(R.color.theme_low)
            val strokeColor = getColorFromRes(R.color.theme_high)
            val cornerSize = 16f.toPx(DimensionUnit.DP)
            // 1.5dp stroke and 16dp corners around the list.
            background =
                createShapeDrawable(
                    1.5f.dpToPx,
                    strokeColor,
                    cornerSize,
                    backgroundColor
                )
        }
        binding?.tvTitle?.text =
            com.huawei.hms.maps.a_2.g(languageWords, "special_offer") as CharSequence?
        binding?.btnClose?.setOnClickListener { dismiss() }
        // Only the offer id goes into the payload; its second field is always null here.
        offersAdapter.onAddToCartClick = { offerId, offer, tracker, addToCartTracker ->
            cartViewModel.postOffersAddToCart(ProductOfferPayload(offerId, null), offer, addToCartTracker, null)
        }
        offersAdapter.onProductClick = { offerId, productId, tracker ->
            launchActivity<ProductActivity>(
                isRtl,
                Pair(Keys.PRODUCT_ID, productId),
                Pair(Keys.STOCK_ALERT, productTracker?.stockAlert),
                Pair(Keys.RECOMMENDED_ID, productTracker?.recommendedId),
                Pair(Keys.ANALYTICS, tracker),
                Pair(Keys.REFERRAL_SOURCE_MAP_KEY, productTracker?.referralSource)
            )
        }
        offersAdapter.onLikeClick = { id, isFav ->
            cartViewModel.postToggleFavorite(id.toString(), isFav, false, null)
        }

        // The flag chooses between removing from and adding to the waitlist. Both calls use the
        // adapter's currently picked option.
        offersAdapter.onNotifyMeClick = { id, isInWaitlist ->
            if (isInWaitlist) {
                cartViewModel.postDeleteFromWaitlist(id, offersAdapter.pickedOption)
            } else {
                cartViewModel.postWaitingList(id, offersAdapter.pickedOption)
            }
        }

        offersAdapter.onTagClick = { quantity ->
            cartViewModel.getProductHasParent(quantity)
        }

        // A missing OFFERS argument shows an empty list.
        offersAdapter.mSubmitForReschedule(offers ?: arrayListOf(), true)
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
