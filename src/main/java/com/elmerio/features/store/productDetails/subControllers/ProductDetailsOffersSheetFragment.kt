/*
 * Shows one product's image, name and price above a list of its promotion offers, with buttons to
 * keep shopping or go to checkout. The product is nullable: with no "product" argument the name is
 * blank, no price is set and the offer list stays empty. Prices are formatted with the currency
 * symbol read once from currencyDataStore when the view is first created. The offer adapter's
 * callbacks forward cart, wishlist and notify actions to the ProductDetailsViewModel, and a
 * product click only closes the sheet.
 */
package com.elmerio.features.store.productDetails.subControllers

import analytics.ProductAnalyticsTracker
import app.product.adapters.OffersAdapter
import analytics.OffersAdapterBinder
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.ui.binding.ProductDetailsOffersSheetBinding
import com.elmerio.features.store.productDetails.ProductDetailsViewModel
import com.elmerio.models.BaseProduct
import com.elmerio.models.LanguageWords
import com.elmerio.models.appArchitecture.ComponentsStyle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.util4.StoreSettingsReader as AppSettingsManager
import app.util4.AppStyleConfig
import app.util4.ProductUtils
import app.util4.DimensionUnit
import app.util4.formatCurrency
import app.util4.UiHelpers
import app.util4.createCornerDrawable
import app.util4.applyIconFont
import app.util4.dpToPx
import app.util4.getBrandColor
import app.util4.loadImageWithFallback
import app.util4.resolveColor
import app.util4.setCornerRadii
import app.util4.toPixels
import app.userstore.CurrencyRepository as CurrencyDataStore

@AndroidEntryPoint
class ProductDetailsOffersSheetFragment : Hilt_ProductDetailsOffersSheetFragment<ProductDetailsOffersSheetBinding, ProductDetailsViewModel>(){

    /**
     * The binding receives languageWords here, so injection must already be done when the binding
     * is inflated.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ProductDetailsOffersSheetBinding = ProductDetailsOffersSheetBinding.inflate(inflater, container, false).also { it.languageWords = languageWords }
    override val viewModel: ProductDetailsViewModel by viewModels()

    /**
     * Unlike the description sheet, a missing argument yields null here rather than throwing.
     */
    private val product by lazy { requireArguments().getParcelable<BaseProduct>("product") }
    @Inject lateinit var languageWords: LanguageWords
    @Inject lateinit var settingsManager: AppSettingsManager
    @Inject lateinit var currencyDataStore: CurrencyDataStore
    @Inject lateinit var analyticsEvents: ProductAnalyticsTracker
    @Inject lateinit var offersAdapterBinder: OffersAdapterBinder

    /**
     * Stable ids are switched on at construction, before the adapter is attached to the
     * RecyclerView, which RecyclerView requires.
     */
    private val offersAdapter = OffersAdapter().apply {
        setHasStableIds(true)
    }

    override fun onFirstViewCreated() {
        setDialogHeight(dpToPx(100f), true)

        binding?.apply {
            out.text = languageWords.getWord("special_offer")

            close.setOnClickListener { dismiss() }

            offerViewBorder.background = UiHelpers.createCornerDrawable(
                strokeWidth = dpToPx(1f),
                strokeColor = offerViewBorder.context.getColor(2131100073),
                topLeft = toPixels(8f, DimensionUnit.DP)
            )

            val imageRadius = toPixels(8f, DimensionUnit.DP)
            ivProduct.setCornerRadii(0f, imageRadius, 0f, imageRadius)

            ivProduct.loadImageWithFallback(
                url = product?.image
            )

            // A missing product or name shows an empty string.
            productNameText.text = product?.name ?: ""

            product?.let {
                // value takes a snapshot of the currency symbol, so a later change to the symbol
                // does not update prices already shown.
                val currency: String = currencyDataStore.symbolFlow.value
                // The dash setting is consulted only in the non-sale branch below, and only when
                // the regular price is exactly 0.0.
                val showDashForZeroPrice = settingsManager.isPriceShownAsDash()
                // When startingPrice is set, "starts from" is shown, the previous price shows
                // regularPrice, and the main price shows salePrice if on sale or startingPrice
                // otherwise. For example, startingPrice 50, regularPrice 80 and not on sale gives
                // previous 80 and price 50, both formatted with the symbol.
                when {
                    it.startingPrice != null -> {
                        tvPreviousPrice.apply {
                            isVisible = true
                            text = "${it.regularPrice?.let { price -> ProductUtils.formatCurrency(price, currency) }} "
                        }
                        tvStartsFrom.isVisible = true

                        if (AppStyleConfig.productCellStyle.buttonType == ComponentsStyle.ProductCellButtonType.ButtonFit || AppStyleConfig.productCellStyle.buttonType == ComponentsStyle.ProductCellButtonType.ButtonWide) {
                            tvPrice.text = "${
                                (if (it.isOnSale == true) it.salePrice else it.startingPrice)?.let { price ->
                                    ProductUtils.formatCurrency(price, currency)
                                }
                            } "
                        } else {
                            tvPrice.text = "${
                                (if (it.isOnSale == true) it.salePrice else it.startingPrice)?.let { price ->
                                    ProductUtils.formatCurrency(price, currency)
                                }
                            } "
                        }
                    }

                    else -> {
                        tvStartsFrom?.isVisible = false
                        // Only this branch forces a single line; the starting-price branch keeps
                        // the line count the layout defines.
                        tvPrice.setLines(1)
                        when {
                            // A null isOnSale counts as not on sale.
                            it.isOnSale == true -> {
                                tvPreviousPrice.isVisible = true
                                tvPrice.text = "${it.salePrice?.let { price -> ProductUtils.formatCurrency(price, currency) }} "
                                tvPreviousPrice.text =
                                    "${it.regularPrice?.let { price -> ProductUtils.formatCurrency(price, currency) }} "
                            }

                            else -> {
                                tvPreviousPrice.isVisible = false
                                // With regularPrice 0.0 and the setting on, the price reads "-".
                                // With the setting off, it reads the formatted zero.
                                if (it.regularPrice == 0.0 && showDashForZeroPrice) {
                                    tvPrice.text = "-"
                                } else {
                                    tvPrice.text = "${it.regularPrice?.let { price -> ProductUtils.formatCurrency(price, currency) }} "
                                }
                            }
                        }
                    }
                }

                // The brand colour and icon font are applied only when a product exists, after
                // whichever branch set the text.
                tvPrice.setTextColor(getBrandColor())
                tvPrice.applyIconFont(requireContext())
                tvPreviousPrice.applyIconFont(requireContext())
            }

            // Continue shopping only closes the sheet. It is drawn with a brand-colour outline on
            // a white background.
            btnContinue.run {
                title = languageWords.pages.offer["continue_shopping"]
                setOnClickListener { dismiss() }
                val buttonRadius = toPixels(8f, DimensionUnit.DP)
                titleColor = getBrandColor()
                iconColor = getBrandColor()
                background = UiHelpers.createCornerDrawable(
                    strokeWidth = dpToPx(1f),
                    strokeColor = getBrandColor(),
                    topLeft = buttonRadius,
                    backgroundColor = Color.WHITE
                )
            }

            btnCheckout.run {
                title = languageWords.common.titles["checkout"]
                setOnClickListener {
                    // The cart destination is requested from this fragment's NavController first,
                    // and then the sheet closes itself.
                    val action = ProductDetailsOffersSheetFragmentDirections.actionProductDetailsOffersSheetFragmentToCartFragment()
                    findNavController().navigate(action)
                    dismiss()
                }
            }

            rvOffers.apply {
                adapter = offersAdapter
                background = UiHelpers.createCornerDrawable(
                    strokeWidth = dpToPx(1.5f),
                    strokeColor = resolveColor(2131100074),
                    topLeft = toPixels(16f, DimensionUnit.DP),
                    backgroundColor = resolveColor(2131100077)
                )
            }

            product?.promotionOffers?.let {
                // Offers whose products list is null or empty are dropped. For example, three
                // offers with one empty list leave two. The result is copied into an ArrayList for
                // the adapter.
                val offersList = ArrayList(it.filter { offer -> !offer.products.isNullOrEmpty() })

                offersAdapter.apply {

                    // Each callback hands only the item's id or the item itself to the view model.
                    // Results are not observed here.
                    onAddProductToCart = { productClicked ->
                        viewModel.addProductIdToCart(productClicked.id)
                    }

                    onAddToWishList = { categoryClicked ->
                        viewModel.addToWishList(categoryClicked)
                    }

                    onNotifyMe = { product ->
                        viewModel.notifyMe(product.id)
                    }

                    // A product click only closes the sheet; it does not navigate anywhere.
                    onProductClick = { categoryClicked ->
                        dismiss()
                    }

                    // If promotionOffers is null, this block is skipped, so the adapter gets no
                    // items and no callbacks.
                    submitOffers(offersList, true)
                }
            }
        }
    }
}
