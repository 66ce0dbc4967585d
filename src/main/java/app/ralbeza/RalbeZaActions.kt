/*
 * Routes each Action that reaches the host store fragment to the matching host behaviour. Deep
 * links are split by link type into a navigation destination inside one shared container, a tab
 * switch, an external checkout or a delayed review request. Other actions change toolbar, badge,
 * icon and ad views through the fragment's binding, call the view model, or start sheets, dialogs
 * and messages in lifecycleScope. The view changes made here go through the nullable binding, so
 * they are skipped while it is null, and actions no branch matches fall to the final empty branch.
 */
package app.ralbeza

import app.callbacks.Action
import app.callbacks.RefreshCartEvent
import actions.ShowCartIcon
import actions.ShowHomeIcon
import actions.ShowTitle
import actions.ToolbarAction
import actions.ToolbarType
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.wishlist.ProductAddedToCartEvent
import app.action.OnAddOrDeleteFavorites
import app.action.OpenNotifyMeSheet
import com.elmerio.R
import com.elmerio.features.ralbeZaFragment.RalbeZaFragment
import com.elmerio.features.ralbeZaFragment.views.AppAdsView
import com.elmerio.features.store.paymentSheetFragment.PaymentSheetFragment
import com.elmerio.models.BaseProduct
import com.elmerio.models.Brand
import com.elmerio.models.DeepLinking
import com.elmerio.models.appArchitecture.ComponentsStyle
import hostactions.HideAds
import hostactions.NotifyProductDetails
import app.action.NavigateFromDeepLinking as OpenDeepLink
import hostactions.OpenDialog
import hostactions.OpenLogin
import hostactions.OpenPaymentSheet
import hostactions.OpenPopup
import hostactions.OpenSearch
import hostactions.OpenSheet
import app.action.OnProductAddedToCart as ProductAddedToCart
import hostactions.RefreshHome
import app.action.ReloadCartAction as ReloadCart
import hostactions.ReloadStore
import hostactions.SelectCartTab
import hostactions.SelectWalletTab
import app.action.ShowAds
import hostactions.ShowCartBadge
import hostactions.ShowError
import hostactions.ShowMessage
import app.action.ToggleBottomNavShadow
import hostactions.UpdateWishlist
import kotlinx.coroutines.launch
import productevents.ProductDetailsCallbacks
import app.products.category.ProductsCategoryArguments as ProductListingArguments
import utils.dp
import utils.fadeOut
import utils.getColorCompat
import app.util4.setClickAction

/**
 * Handles an [Action] sent to the host store screen.
 */
fun RalbeZaFragment.handleAction(action: Action) {
    // Every navigate call in the deep-link branch passes this container id as its third argument;
    // other actions such as OpenSearch navigate without it.
    val containerId = 2131428884
    when (action) {
        is OpenDeepLink -> {
            val d = action.deepLinking
            // The link id is reused by most branches, turned into a string where the destination
            // takes string arguments.
            val oId = d.id

            when (d.type) {
                DeepLinking.DeepLinkType.Product, DeepLinking.DeepLinkType.ProductDetails -> {
                    // Both product link types open details from a BaseProduct built from the link
                    // id alone; its other fields keep their constructor defaults.
                    showProductDetails(BaseProduct(id = oId))
                }

                DeepLinking.DeepLinkType.Checkout -> {
                    // decodeId and url are read before the launch, and the external checkout runs
                    // in lifecycleScope, so it is tied to the fragment's lifecycle.
                    val decodeId = d.decodeId
                    val checkoutUrl = d.url
                    lifecycleScope.launch {
                        openCheckoutExternally(decodeId, true, checkoutUrl, true)
                    }
                }

                DeepLinking.DeepLinkType.Order -> {
                    // Before the listing opens, a ToolbarAction of type NONE is sent up; for order
                    // id 42 the listing then gets itemId "42".
                    dispatchActionUp(ToolbarAction(ToolbarType.NONE), false)
                    navigate(
                        R.id.navigation_product_listing,
                        ProductListingArguments.createArguments(
                            itemId = oId.toString(),
                            languageWords = languageWords
                        ),
                        containerId
                    )
                }

                DeepLinking.DeepLinkType.RatingProduct -> {
                    // The title joins the rating word under "rate_order", " #" and the id, so
                    // "Rate order" with id 42 gives "Rate order #42"; a missing key gives "null
                    // #42", since toString on null yields "null".
                    navigate(
                        R.id.navigation_rate_product_fragment,
                        bundleOf(
                            "arg_rating" to oId,
                            "arg_title" to ((languageWords.pages.rating as HashMap<String, String>)["rate_order"]
                                .toString() + " #" + oId),
                            "order_id" to null
                        ),
                        containerId
                    )
                }

                DeepLinking.DeepLinkType.Page -> {
                    // A custom page gets an empty title, with the id as a string under "page_id".
                    navigate(
                        R.id.navigation_custom_page,
                        Bundle().apply { putString("arg_title", ""); putString("page_id", oId.toString()) },
                        containerId
                    )
                }

                DeepLinking.DeepLinkType.Category -> {
                    navigate(
                        R.id.navigation_product_listing,
                        ProductListingArguments.createArguments(
                            itemId = oId.toString(),
                            languageWords = languageWords
                        ),
                        containerId
                    )
                }

                DeepLinking.DeepLinkType.BlogHome -> {
                    // The title is the footer word under "blog"; the cast to String throws if that
                    // key is absent.
                    navigate(
                        R.id.navigation_blog_home,
                        bundleOf("arg_title" to ((languageWords.blocks.footer as HashMap<String, String>)["blog"] as String)),
                        containerId
                    )
                }

                DeepLinking.DeepLinkType.BlogCategory -> {
                    // Blog categories take decodeId rather than the numeric id as "article_id".
                    navigate(
                        R.id.navigation_blog_category,
                        bundleOf("arg_title" to "", "article_id" to d.decodeId),
                        containerId
                    )
                }

                DeepLinking.DeepLinkType.Brand -> {
                    // The Brand carries only the id, so the title falls back to an empty string
                    // through orEmpty while the name is null.
                    val brand = Brand(id = oId)
                    navigate(
                        R.id.navigation_brand,
                        bundleOf("brand" to brand, "arg_title" to brand.name.orEmpty()),
                        containerId
                    )
                }

                DeepLinking.DeepLinkType.Wallet -> {
                    // Wallet links are sent back through onAction as SelectWalletTab rather than
                    // switching the tab here.
                    onAction(SelectWalletTab)
                }

                // Sale links ignore the link id and always open the listing with the fixed itemId
                // "offers".
                DeepLinking.DeepLinkType.Sale -> {
                    navigate(
                        R.id.navigation_product_listing,
                        ProductListingArguments.createArguments(
                            itemId = "offers",
                            languageWords = languageWords
                        ),
                        containerId
                    )
                }

                // Chat links open nothing from this handler.
                DeepLinking.DeepLinkType.Chat -> Unit

                DeepLinking.DeepLinkType.AppReview -> {
                    // The review request is posted to the main looper 500 ms later and receives
                    // the whole deep-link action.
                    Handler(Looper.getMainLooper()).postDelayed({
                        requestAppReview(action)
                    }, 500L)
                }

                // An outside page (a landing or gift link, a contact link from More) opens in the app's
                // web view: the host's deep-link web view handler (SwitchRunnable kind 11) takes the link.
                DeepLinking.DeepLinkType.ExternalPage -> app.callbacks2.SwitchRunnable(11, this, action).run()

                // The other link types open no screen from here.
                else -> Unit
            }
        }

        is SelectWalletTab ->
            binding?.bottomNavigation?.selectedItemId = R.id.navigation_wallet

        is SelectCartTab -> {
            // Selecting the tab is all this does when openAfterSelect is false; the cart icon
            // below sends SelectCartTab(false) for that case.
            binding?.bottomNavigation?.selectedItemId = R.id.navigation_cart
            if (action.openAfterSelect) {
                // When asked, the cart screen opens 100 ms after the tab is selected, posted to
                // the main looper.
                Handler(Looper.getMainLooper()).postDelayed({
                    openCartScreen()
                }, 100L)
            }
        }

        is OpenSheet -> lifecycleScope.launch { showSheet(action) }

        is ReloadStore -> viewModel.fetchInitialData()

        is ReloadCart -> viewModel.loadCart()

        // A screen changed which cart is kept (an order re-ordered from its details): the kept cart is
        // reloaded as for ReloadCart, so its count (the cart tab's badge) is the new cart's.
        is RefreshCartEvent -> viewModel.loadCart()

        // A product cell's add button (home, listing, search, brand, wishlist) sends its product up to this host.
        is app.menu.PostQuickAddToCart -> viewModel.quickAddToCart(action.productId, action.isQuickBuy)

        is ShowCartBadge -> {
            // The last menu item titled "Cart" gets the badge
            val cartMenuItem = binding?.bottomNavigation?.menu?.let { bottomMenu ->
                var found: MenuItem? = null
                // Every item is checked, so a later "Cart" item replaces an earlier match; with no
                // match the result is null and no badge is made.
                for (index in 0 until bottomMenu.size()) {
                    val menuItem = bottomMenu.getItem(index)
                    if (menuItem.titleCondensed == "Cart") {
                        found = menuItem
                    }
                }
                found
            }

            val bottomNavigation = binding?.bottomNavigation
            if (cartMenuItem != null && bottomNavigation != null) {
                // getOrCreateBadge returns the item's existing badge if there is one, so repeated
                // ShowCartBadge actions restyle the same badge.
                val badge = bottomNavigation.getOrCreateBadge(cartMenuItem.itemId)

                badge.isVisible = true

                binding?.root?.let { root ->
                    badge.backgroundColor = root.getColorCompat(R.color.secondary)
                }
                badge.badgeTextColor = Color.WHITE

                // The offsets are converted from dp to pixels by the dp extension: 6 dp down and 4
                // dp sideways.
                val badgeOffset = 6f.dp
                badge.verticalOffset = badgeOffset
                badge.horizontalOffset = 4f.dp

                // The badge's number is left to observeCartCount, which gets the badge and the
                // menu item in lifecycleScope.
                lifecycleScope.launch { observeCartCount(badge, cartMenuItem) }
            }
        }

        is NotifyProductDetails -> sendToChildFragments(ProductDetailsCallbacks)

        is RefreshHome -> refreshHomeScreen()

        is OpenLogin -> {
            lifecycleScope.launch {
                showLogin()
            }
        }

        is OpenPaymentSheet -> {
            // An empty payment url opens no sheet and only refreshes the home screen.
            if (action.url.isNotEmpty()) {
                val paymentSheetFragment = PaymentSheetFragment().apply {
                    arguments = bundleOf(
                        "payment_url" to action.url,
                        "with_generate_new_cart" to action.withGenerateNewCart,
                        "cart_model" to null
                    )
                    // Dismissing the sheet and getting a result both refresh the home screen, so
                    // home is reloaded however the payment sheet ends.
                    onDismiss = {
                        this@handleAction.refreshHomeScreen()
                    }
                    onResult = {
                        this@handleAction.refreshHomeScreen()
                    }
                }

                // The sheet belongs to this fragment's childFragmentManager, under the tag
                // "PaymentSheetFragment".
                paymentSheetFragment.show(childFragmentManager, "PaymentSheetFragment")
            } else {
                refreshHomeScreen()
            }
        }

        is OpenSearch ->
            navigateWithDefaults(R.id.searchFragment)

        is ShowTitle -> {
            binding?.let {
                val titleView = it.titleView
                titleView.visibility = View.VISIBLE
                // The title is resolved to text with the title view's own context.
                titleView.text = action.title.toText(titleView.context)
            }
        }

        is UpdateWishlist -> viewModel.updateWishlist(action.productId, action.isInWishlist, action.notifyUser)

        // A heart on a product: the user's favourites and the store's wishlist take the change.
        is OnAddOrDeleteFavorites -> {
            // The favourite change runs as a coroutine, while the store wishlist is updated in
            // step with notifyUser false, so the view model is not asked to notify the user.
            lifecycleScope.launch(block = wishlistToggleCoroutine(action, this))
            viewModel.updateWishlist(action.productId, action.isAdd, false)
        }

        is OpenNotifyMeSheet -> lifecycleScope.launch(block = showNotifyMeFromHomeCoroutine(action, this))

        is OpenDialog -> lifecycleScope.launch { showDialog(action) }

        is OpenPopup -> lifecycleScope.launch { showPopup(action) }

        is ShowMessage -> lifecycleScope.launch { showMessage(action) }

        is ShowError -> lifecycleScope.launch { showError(action) }

        is ToolbarAction -> {
            when (action.type) {
                ToolbarType.PRODUCT_DETAILS -> {
                    // setToolbarVisible(false) also hides the content frame; the toolbar
                    // container's visibility is then set again just below.
                    setToolbarVisible(false)
                    // Product details designs bring their own toolbar
                    val productDetailsType = appData.componentsStyle?.productDetails?.type
                    // Only the default and new details designs keep the container hidden; any
                    // other type, including a null style, shows it again.
                    binding?.toolbarContainer?.visibility =
                        if (productDetailsType == ComponentsStyle.ProductDetailsType.DefaultDesign ||
                            productDetailsType == ComponentsStyle.ProductDetailsType.NewDesign
                        ) View.GONE else View.VISIBLE
                }

                ToolbarType.HIDDEN -> setToolbarVisible(false)

                else -> setToolbarVisible(true)
            }
        }

        is ShowCartIcon -> {
            binding?.cartIcon?.apply {
                visibility = if (action.isVisible) View.VISIBLE else View.GONE
                // The icon colour is a Long from the app bar style; toInt keeps its low 32 bits as
                // the ARGB int that setTextColor takes.
                setTextColor((appData.appBar?.iconsColor ?: 4294967295L).toInt())
                setClickAction {
                    // Tapping the cart icon selects the cart tab without also opening the cart
                    // screen.
                    onAction(SelectCartTab(false))
                }
            }
        }

        is ShowHomeIcon -> {
            binding?.homeIcon?.apply {
                visibility = if (action.isVisible) View.VISIBLE else View.GONE
                setTextColor((appData.appBar?.iconsColor ?: 4294967295L).toInt())
                setClickAction {
                    // The home icon pops the back stack of the navigation controller that holds
                    // this fragment.
                    this@handleAction.findNavController().popBackStack()
                }
            }
        }

        is ShowAds -> {
            val headerStub = binding?.headerStub
            if (headerStub != null) {
                // The listener is set before any inflation, so the first inflate fills the ad view
                // with this action's ad model.
                headerStub.setOnInflateListener { _, inflated ->
                    inflated.findViewById<AppAdsView>(2131427630)?.setData(action.adModel)
                }
                // Once the stub is inflated, inflate is not called again, and the existing ad view
                // gets the new model directly.
                if (headerStub.isInflated) {
                    headerStub.root?.findViewById<AppAdsView>(2131427630)?.setData(action.adModel)
                } else {
                    headerStub.viewStub?.inflate()
                }
            }
        }

        is HideAds -> {
            // If the ad header was never inflated, there is no ad view and the return leaves
            // handleAction without changes.
            val adView = binding?.headerStub?.root?.findViewById<AppAdsView>(2131427630) ?: return
            adView.binding.adContainer.fadeOut()
        }

        is ToggleBottomNavShadow -> {
            // The tab bar gets 9 of elevation while its shadow is kept and 0 when it is removed.
            if (!action.removeShadow) {
                binding?.bottomTabsView?.elevation = 9.0f
            } else {
                binding?.bottomTabsView?.elevation = 0f
            }
        }

        is ProductAddedToCart -> {
            // The product id is passed on to child fragments as a ProductAddedToCartEvent.
            sendToChildFragments(ProductAddedToCartEvent(action.productId))
        }

        else -> {}
    }
}
