/*
 * Shows the store cart screen and keeps it in step with cart events. Events reach onAction, which
 * dispatches on their type. It updates the bound views, keeps the latest cart, coupon, order
 * options, price quote and offers in fields, and opens bottom sheets for checkout, offers, gifting
 * and special prices. Lifecycle hooks start the traffic: onResume reloads the cart each time,
 * onStart sets the title, and onViewCreated registers a fragment-result listener. observeViewModel
 * wires the adapter and total-view callbacks, and onFirstViewCreated configures the views and
 * attaches the adapter last.
 */
package com.elmerio.features.store.cart



import app.callbacks.CouponTrackingCoroutine
import app.callbacks.CartActionCoroutine
import app.callbacks.CartSummaryLambda
import app.callbacks.CartRefreshLambda
import app.callbacks.DiscountSavingsBinder
import app.callbacks.CartAction
import app.callbacks.CallbackAction
import app.callbacks.CartCallbacks
import app.callbacks.CartMultiCallback
import app.callbacks.CartFragmentListener
import app.callbacks.BuyAsGiftInfoSuccess
import app.callbacks.CartUpdatedEvent
import app.callbacks.GetCartItemsFailure
import app.callbacks.ErrorEvent
import app.callbacks.SpecialPriceAcceptedAction
import app.callbacks.SelectGiftsAction
import app.action.ScreenExitAction

import app.decoration.SpacingItemDecoration

import app.adapters.CartAdapter

import app.action.NavigateToCheckout
import app.callbacks.TrackEventTask





import app.continuations.BaseMainActivity
import androidx.core.os.bundleOf
import androidx.core.view.updatePaddingRelative
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.callbacks.ClearOffersEvent
import app.callbacks.CouponAnalyticsTask
import app.callbacks.CartRefreshLambda2
import app.callbacks.CampaignPathManager as SwitchFunction
import app.callbacks.CartTrackingTask
import app.callbacks.CouponCartAction
import app.callbacks.ShowOffersAction
import app.callbacks.ShowPriceQuoteAction
import app.ui.ToastType
import app.userstore.UserPreferencesRepository as UserDataStore
import app.util4.dpToPx
import app.util4.getBrandColor
import app.util4.resolveColor
import app.util4.setFontTypeface
import app.util4.applyIconFont
import app.util4.toPixels

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels

import app.callbacks3.BaseEvent
import app.callbacks3.ShowLoaderEvent
import app.callbacks3.SetTitleEvent

import com.elmerio.features.authentication.hostLoginSheet.HostLoginSheetFragment
import com.elmerio.features.store.cart.subControllers.SpecialOfferSheetFragment
import com.elmerio.features.store.cart.subControllers.SpecialPriceSuccessSheetFragment
import com.elmerio.features.store.paymentSheetFragment.PaymentSheetFragment
import com.elmerio.features.store.productDetails.subControllers.giftingSystem.GiftingSystemSheetFragment
import com.elmerio.models.CartModel
import com.elmerio.models.GiftModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.OfferModel
import com.elmerio.models.ProductOption
import com.elmerio.models.SelectedOption
import app.callbacks.OptionalOffersEvent
import com.elmerio.models.RequestPriceQuote
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.models.appArchitecture.enums.FontTypeface
import com.elmerio.models.appArchitecture.enums.ScreenType
import com.elmerio.views.CustomToast

import app.ui.binding.CartScreenBinding


import java.util.ArrayList

import javax.inject.Inject

import kotlin.Lazy

import app.userstore.ApplePayFilterSaver
import app.userstore.ConfigFlowProvider
import app.userstore.CartRepository
import app.userstore.CurrencyRepository

import app.util4.StoreSettingsReader
import app.util4.DimensionUnit
import app.util4.filterOffersByType
import app.util4.formatPrice
import app.util4.isArabicLocale
import app.util4.UiHelpers

import analytics.ProductAnalyticsTracker

class CartFragment : Hilt_CartFragment<CartScreenBinding, CartViewModel>() {
    /**
     * The owner lambda returns this fragment, so the view model lives as long as the fragment and
     * is shared by every callback built with this fragment.
     */
    override val viewModel: CartViewModel by viewModels({ this }, null)
    /**
     * Filled only by SelectGiftsAction; stays null until that event arrives.
     */
    private var selectedGifts: ArrayList<GiftModel>? = null
    /**
     * Set by ShowPriceQuoteAction and read later by SpecialPriceAcceptedAction; if no quote has
     * arrived, no success sheet is shown.
     */
    private var priceQuote: RequestPriceQuote? = null
    @Inject
    lateinit var languageWords: LanguageWords

    @Inject
    lateinit var paymentMethodsDataStore: ApplePayFilterSaver

    @Inject
    lateinit var userDataStore: UserDataStore

    @Inject
    lateinit var appData: AppData

    @Inject
    lateinit var currencyDataStore: CurrencyRepository

    @Inject
    lateinit var cartEvents: ConfigFlowProvider

    @Inject
    lateinit var cartDataStore: CartRepository

    /**
     * Latest cart from CartUpdatedEvent; checkout passes a new empty CartModel while this is still
     * null.
     */
    var cartModel: CartModel? = null

    var pendingOfferId: String? = null

    @Inject
    lateinit var analyticsEvents: ProductAnalyticsTracker

    @Inject
    lateinit var settingsManager: StoreSettingsReader

    var currency = ""
    val cartAdapter = CartAdapter()
    var coupon = CartModel.Coupon()
    var orderOptions: ArrayList<ProductOption> = arrayListOf()
    var selectedOrderOptions: ArrayList<SelectedOption> = arrayListOf()
    var pendingAction: TrackEventTask = TrackEventTask.CHECKOUT
    /**
     * Evaluated once, on first read in onFirstViewCreated, and the cached result is reused
     * afterwards.
     */
    val isBackgroundTinted: Lazy<Boolean> = lazy { ActionHandler(7).invoke() }
    /** The offers of the cart's products (OptionalOffersEvent); the cart's rows show its bank and conditional offers. */
    var offerProducts: ArrayList<OfferModel>? = null

    companion object {
        const val INITIAL_VALUE = 0

        /**
         * Static entry point that shows the login sheet in the given fragment's child fragment
         * manager, with a dismiss callback bound to that fragment.
         */
        @JvmStatic
        fun showLoginSheet(fragment: CartFragment) {
            val loginSheet = HostLoginSheetFragment()
            loginSheet.onDismissCallback = CartAction(fragment, 7)
            loginSheet.show(fragment.childFragmentManager, "HostLoginSheetFragment")
        }
    }

    init {
        // RecyclerView rejects a change to stable IDs once the adapter has observers, so this runs
        // at construction, before onFirstViewCreated attaches the adapter.
        cartAdapter.setHasStableIds(true)
    }


    override fun onAction(action: BaseEvent) {
        // The base class sees every event first; event types with no branch here are handled by
        // super alone.
        super.onAction(action)
        when (action) {
            is ShowLoaderEvent -> {
                binding?.refreshLayout?.isRefreshing = action.showLoader
            }

            is CartUpdatedEvent -> {
                val cartModel = action.cart
                // A cart update that comes from a coupon (see CouponCartAction) arrives with true
                // and runs the summary coroutine; other updates run the tracking task instead.
                if (action.isProductInCart) {
                    lifecycleScope.launch { CartSummaryLambda(this@CartFragment)(this) }
                } else {
                    lifecycleScope.launch { CartTrackingTask(this@CartFragment)() }
                }
                binding?.dividerView?.isVisible = false
                // The local value shadows the field; copying it here is what later checkout and
                // callbacks read.
                this.cartModel = cartModel
                // An empty item list shows only the empty state; a non-empty one shows the list
                // and the total view.
                binding?.cartTotalView?.isVisible = cartModel.itemList.isNotEmpty()
                binding?.emptyStateView?.isVisible = cartModel.itemList.isEmpty()
                binding?.listView?.isVisible = cartModel.itemList.isNotEmpty()
                //Order Options
                orderOptions = cartModel.orderOptionList ?: arrayListOf()
                selectedOrderOptions = cartModel.selectedOrderOptionList ?: arrayListOf()

                // Free shipping progress: the cart total against the total needed for free shipping
                val cartTotal = cartModel.cartTotal?.amount ?: 0.0
                // Example: a total of 150 with 50 remaining gives 200, isComplete false and
                // progress 75. With 0 remaining, the target equals the total, so the bar counts as
                // complete.
                val totalFreeShipping =
                    cartTotal + (cartModel.freeShipping?.remainingToFreeShipping?.amount ?: 0.0)
                val isComplete = cartTotal >= totalFreeShipping
                // If both amounts are 0, this is 0/0, which is NaN. toInt() turns NaN into 0, and
                // the bar is hidden anyway because 0 >= 0 counts as complete.
                val progressValue = ((cartTotal / totalFreeShipping) * 100)
                val resultText = languageWords.pages.cart["free_shipping_alert"]

                // The footer is shown only when both values are present, although the styling
                // below is still computed with 0.0 defaults.
                binding?.footerLayout?.isVisible =
                    cartModel.freeShipping != null && cartModel.cartTotal != null
                binding?.summaryLayout?.let { summaryLayout ->
                    summaryLayout.setBackgroundColor(
                        if (isComplete)
                            getBrandColor()
                        else
                            summaryLayout.resolveColor(2131101295)
                    )
                }
                binding?.titleView?.let { titleView ->
                    titleView.setFontTypeface(
                        if (isComplete)
                            FontTypeface.MEDIUM
                        else
                            FontTypeface.NORMAL
                    )

                    titleView.setTextColor(
                        if (isComplete)
                            titleView.resolveColor(2131101295)
                        else
                            titleView.resolveColor(2131099684)
                    )
                    // When complete, a fixed phrase is shown. Otherwise the alert template's
                    // ":amount" is replaced by the formatted remaining amount, and an empty string
                    // is used if that amount is missing. Passing it through Html.fromHtml and
                    // toString decodes entities and drops tags, so the title gets plain text, not
                    // styled spans.
                    titleView.text = if (isComplete)
                        languageWords.pages.cart["has_free_shipping"] as CharSequence?
                    else
                        Html.fromHtml(
                            resultText!!.replace(
                                ":amount",
                                cartModel.freeShipping?.remainingToFreeShipping?.formatPrice(
                                    currencyCode = currency
                                )
                                    ?: ""
                            ),
                            Html.FROM_HTML_MODE_LEGACY
                        ).toString()
                    titleView.applyIconFont(titleView.context)
                }

                binding?.iconView?.let { icons ->
                    icons.setTextColor(getBrandColor())
                    icons.text = "\uf231"
                    icons.background = UiHelpers.createRoundedDrawable(
                        radius = toPixels(250f, DimensionUnit.DP),
                        color = if (isComplete)
                            icons.resolveColor(2131101295)
                        else
                            icons.resolveColor(2131100146)
                    )
                }

                binding?.progressIndicator?.apply {
                    // Hidden once free shipping is reached; with max 100, the value is a
                    // percentage and the change is animated.
                    isVisible = isComplete.not()
                    max = 100
                    setProgress(progressValue.toInt(), true)
                    setIndicatorColor(getBrandColor())
                }

                lifecycleScope.launch { CartRefreshLambda(action, this@CartFragment)(this) }
                //Coupon
                if (cartModel.coupon != null)
                    coupon = cartModel.coupon!!

                binding?.cartTotalView?.let { cartTotalView ->
                    cartTotalView.setCartItems(cartModel)
                    // Falls back to the literal "0.0" when the cart has no total.
                    cartTotalView.setTotal(cartModel.cartTotal?.formatPrice(currencyCode = currency) ?: "0.0")
                }
            }

            is GetCartItemsFailure -> {
                // After a failed load, the divider is hidden and the product list is requested
                // again.
                binding?.let {
                    if (it.dividerView.isVisible) it.dividerView.isVisible = false
                }
                viewModel.loadProductList()
            }

            is NavigateToCheckout -> {
                // An empty URL opens nothing.
                if (action.url.isNotEmpty()) {
                    PaymentSheetFragment().apply {
                        arguments = bundleOf(
                            "payment_url" to action.url,
                            "with_generate_new_cart" to action.withGenerateNewCart,
                            "cart_model" to (cartModel ?: CartModel())
                        )
                        // The result, dismiss and the two other callbacks are bound to this
                        // fragment, so the payment sheet reports back here.
                        onResult = CartAction(this@CartFragment, 6)
                        onDismiss = CartAction(this@CartFragment, 10)
                        disposable = CartCallbacks(this@CartFragment, 7)
                        paymentManager = CartCallbacks(this@CartFragment, 8)
                    }.show(childFragmentManager, "PaymentSheetFragment")
                }
            }

            is CouponCartAction -> {
                // Only non-empty coupon codes are reported; the cart is then re-dispatched as a
                // product-in-cart update, so it goes through the CartUpdatedEvent branch above.
                if (action.couponCode.isNotEmpty()) {
                    lifecycleScope.launch { CouponAnalyticsTask(action, this@CartFragment)() }
                }
                onAction(CartUpdatedEvent(action.cartModel, true))
            }

            is ErrorEvent -> {
                // The coroutine receives this error event and the fragment.
                lifecycleScope.launch(block = CouponTrackingCoroutine(action, this))
            }

            //Offer
            is ClearOffersEvent -> {
                binding?.let {
                    if (it.dividerView.isVisible) it.dividerView.isVisible = false
                }
            }

            is ShowPriceQuoteAction -> {
                binding?.let {
                    if (it.dividerView.isVisible) it.dividerView.isVisible = false
                }
                // The quote is kept for the SpecialPriceAcceptedAction that follows acceptance.
                lifecycleScope.launch(block = CartActionCoroutine(this, 0))

                priceQuote = action.priceQuote
            }

            is SpecialPriceAcceptedAction -> {
                // Reloads the list and runs the refresh coroutine on the view model, in the same
                // order as onResume, before the success sheet is shown.
                viewModel.loadProductList()
                val model = viewModel
                model.launch(block = CartRefreshLambda2(model))
                priceQuote?.let {
                    SpecialPriceSuccessSheetFragment().apply {
                        arguments = bundleOf("message" to it.message)
                        // The continue listener gets the sheet and the quote; the browse listener
                        // gets this fragment and the sheet.
                        this.onContinueListener = CallbackAction(3, this, it)
                        this.onBrowseListener = CallbackAction(4, this@CartFragment, this)
                        show(this@CartFragment.childFragmentManager, "SpecialPriceSuccessSheetFragment")
                    }
                }
            }

            is SelectGiftsAction -> {
                // Replaces the previous selection with whatever the event carries, null included.
                selectedGifts = action.selectedGifts
            }

            is OptionalOffersEvent -> offerProducts = action.offers

            is ShowOffersAction -> {
                // Only bank offers count here; any other offer types in the event are ignored.
                val activeOffers = filterOffersByType(
                    action.offers,
                    offerType = OfferModel.OfferType.Bank
                )
                if (activeOffers.isNotEmpty()) {
                    // Unlike the other sheets, this one is shown through the parent fragment
                    // manager.
                    SpecialOfferSheetFragment().apply {
                        arguments = bundleOf(
                            "special_offers" to activeOffers
                        )
                    }.show(parentFragmentManager, "SpecialOfferBottomSheetFragment")
                } else {
                    val context = requireActivity()
                    val message = languageWords.pages.offer["offer_finished"] as String
                    val type = ToastType.INFO
                    // The toast is shown only when the host activity is a BaseMainActivity;
                    // otherwise an empty offer list shows nothing.
                    if (context is BaseMainActivity) {
                        val toast = CustomToast()
                        val bundle = Bundle()
                        bundle.putString("message", message)
                        bundle.putSerializable("type", type)
                        toast.arguments = bundle
                        toast.isCancelable = false
                        toast.show(context.supportFragmentManager, "MessagesDialog")
                    }
                }
            }

            is BuyAsGiftInfoSuccess -> {
                // Opens the gifting sheet with the gift info from the event, flagged as not opened
                // from product details.
                GiftingSystemSheetFragment().apply {
                    arguments = bundleOf(
                        "gift_model" to action.buyAsGiftInfo,
                        "arg_is_from_product_details" to false
                    )
                }.show(childFragmentManager, "GiftingSystemSheetFragment")
            }

        }
    }

    override fun onResume() {
        super.onResume()
        val model = viewModel
        // Runs on every resume, so returning from checkout or another screen refreshes the cart.
        model.launch(block = CartRefreshLambda2(model))
        viewModel.loadProductList()
    }

    override fun onStart() {
        super.onStart()
        trackPage("cart")

        // An empty tab list falls back to the language tabs, but a missing tab bar or tab list
        // leaves this null and the title becomes an empty string.
        val tabs = appData.tabBar?.tabs?.let {
            if (it.isEmpty()) languageWords.mobileApp.tabs else it
        }
        val title = tabs?.firstOrNull { it.type == ScreenType.Cart }?.text ?: ""
        // The title comes from the first Cart tab, or is empty if there is none.
        onAction(SetTitleEvent(title), false)
    }

    override fun onStop() {
        super.onStop()
        // Sends the exit action on every stop, matching the page tracking done in onStart.
        onAction(ScreenExitAction, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listens for results on the grandparent-level fragment manager. With this fragment as the
        // lifecycle owner, results arrive only while it is at least started, and the listener is
        // removed when it is destroyed. No listener is registered when there is no parent
        // fragment.
        parentFragment?.parentFragmentManager?.setFragmentResultListener(
            "child_cation",
            this,
            CartFragmentListener(this)
        )

        // Tied to the view lifecycle, so this coroutine is cancelled when the view is destroyed,
        // not when the fragment is.
        viewLifecycleOwner.lifecycleScope.launch(block = CartActionCoroutine(this, 4))
    }

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): CartScreenBinding {
        val cartBinding =
            DataBindingUtil.inflate<CartScreenBinding>(inflater, 2131624159, container, false)
        // The layout reads its texts through data binding, so the words must be set before the
        // binding is returned.
        cartBinding.languageWords = languageWords
        return cartBinding
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // The total view's two callbacks each receive the fragment and the view itself.
        binding?.cartTotalView?.apply {
            onAddToCart = NodeLogLambda(this@CartFragment, this, 0)
            onSpecialPrice = NodeLogLambda(this@CartFragment, this, 1)
        }
        // A single listener instance handles offer progress for every row.
        val discountListener = DiscountSavingsBinder(this)
        cartAdapter.apply {
            onOfferProgress = discountListener
            // This callback receives the adapter itself, unlike most of the others, which are told
            // apart only by a numeric selector.
            onQuantityChange = CartCallbacks(this@CartFragment, this)
            onImageClick = CartAction(this@CartFragment, 4)
            onNotifyClick = ActionHandler(6)
            onProductClick = CartCallbacks(this@CartFragment, 5)
            onEditOptions = CartCallbacks(this@CartFragment, 6)
            onSelectionChange = CartMultiCallback(this@CartFragment, 0)
            onSelectOptions = CartAction(this@CartFragment, 5)
            onUploadClick = SwitchFunction(this@CartFragment, 0)
            onLoyaltyRemove = CartAction(this@CartFragment, 0)
            onLoyaltyApply = CartAction(this@CartFragment, 1)
            onCouponRemove = CallbackAction(0, this@CartFragment, this)
            onAddCoupon = CartAction(this@CartFragment, 2)
            onCouponUpdate = CartCallbacks(this@CartFragment, 0)
            onItemClick = CartCallbacks(this@CartFragment, 1)
            onRemoveClick = CartCallbacks(this@CartFragment, 2)
            onAddGift = CartAction(this@CartFragment, 3)
            onNoteClick = CartCallbacks(this@CartFragment, 3)
        }
    }

    override fun onFirstViewCreated() {
        val words = languageWords
        // Set before the adapter is attached, so the first bind already has the texts.
        cartAdapter.languageWords = words

        binding?.apply {
            if (isBackgroundTinted.value) {
                listView.setBackgroundColor(listView.resolveColor(2131101295))
            }
            cartTotalView.setLanguage(this@CartFragment.languageWords)
            emptyStateView.apply {
                // Only the empty-state button's padding changes; its bottom padding is 0.
                binding.btnAction.setPadding(
                    42f.dpToPx(),
                    14f.dpToPx(),
                    42f.dpToPx(),
                    0
                )
                setButtonText(
                    this@CartFragment.languageWords.pages.offer["continue_shopping"]
                )
                setButtonAction(CartAction(this@CartFragment, 11))
            }
            // Pull-to-refresh uses the same listener type as the fragment-result listener in
            // onViewCreated.
            refreshLayout.setOnRefreshListener(CartFragmentListener(this@CartFragment))
            // In Arabic the end padding is removed; other locales keep the layout's padding.
            if (isArabicLocale())
                itemsLayout.updatePaddingRelative(end = 0)
            val spacing = 12f.dpToPx()
            // The same 12 dp value goes to all three spacing arguments of the decoration.
            listView.addItemDecoration(SpacingItemDecoration(spacing, spacing, spacing))
            // Attached last, after stable IDs, the language words and the decoration are in place.
            listView.adapter = cartAdapter

        }
    }

}
