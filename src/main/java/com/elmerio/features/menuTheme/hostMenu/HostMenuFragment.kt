/*
 * Hosts the menu flow and its app bar, or shows a maintenance panel in place of the main view when
 * store settings turn maintenance on. Results posted under "action" on the child fragment manager
 * come from child screens, from this fragment's own bar buttons and from the payment sheet's
 * callbacks. Each passes through a CallbackDispatcher and is then forwarded to the parent.
 * onAction toggles the title or logo, the loader and the bar buttons, and it asks
 * HostMenuViewModel to refresh the cart, reload products, save a booking item or quick-add a
 * product.
 */
package com.elmerio.features.menuTheme.hostMenu

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import com.elmerio.R
import com.elmerio.features.menuTheme.menu.MenuFragment
import com.elmerio.features.store.paymentSheetFragment.PaymentSheetFragment
import com.elmerio.models.LanguageWords
import com.elmerio.models.appArchitecture.AppData
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.FragmentHostMenuBinding
import app.userstore.UserPreferencesRepository
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.callbacks3.BaseEvent
import app.callbacks3.ScreenName
import app.callbacks3.SetTitleEvent
import app.callbacks3.SetUpActionBarEvent
import app.callbacks3.ShowLoaderEvent
import app.callbacks3.ShowLogoAction
import app.menu.AddBookingProductToCart
import app.menu.HostMenuAction
import menu.HostMenuRefresh
import app.menu.NavigateToCheckout
import app.menu.PostQuickAddToCart
import app.coroutines.LoadingState
import app.util4.DimensionUnit
import app.util4.StoreSettingsReader
import app.util4.UiHelpers
import app.util4.getBrandColor
import app.util4.isArabicLocale
import app.util4.loadImage
import app.util4.setClickAction
import app.util4.toPixels
import app.continuations.MenuNavigation
import app.dispatch4.CallbackDispatcher
import com.elmerio.features.authentication.hostLoginSheet.HostLoginSheetFragment

@AndroidEntryPoint
class HostMenuFragment : Hilt_HostMenuFragment<FragmentHostMenuBinding, HostMenuViewModel>() {
    @Inject
    lateinit var userDataStore: UserPreferencesRepository
    @Inject
    lateinit var settingsManager: StoreSettingsReader
    @Inject
    lateinit var appData: AppData
    @Inject
    lateinit var languageWords: LanguageWords

   /**
    * Scoped to this fragment by viewModels(); onAction calls it directly and getViewModel hands it
    * to the base class.
    */
   private val hostMenuViewModel : HostMenuViewModel by viewModels()
    override fun createBinding(layoutInflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return FragmentHostMenuBinding.inflate(layoutInflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Results posted under "action" by this host or its children are passed on to the parent
        childFragmentManager.setFragmentResultListener("action", this) { requestKey, bundle ->
            // An event among them (the menu's logo, title, app bar, loader) is handled here first
            CallbackDispatcher(this, 0).onFragmentResult(requestKey, bundle)
            parentFragmentManager.setFragmentResult(requestKey, bundle)
        }
    }

    override fun getViewModel(): HostMenuViewModel? {
        return hostMenuViewModel
    }
    override fun setupListeners() {
        super.setupListeners()
        // Another destination can set "get_product_details" on this back stack entry's
        // savedStateHandle. If there is no current entry, x is null and nothing is observed.
        val x= NavHostFragment.findNavController(this@HostMenuFragment).currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Any?>("get_product_details")
        // The observer is bound to the view's lifecycle, so it stops when the view is destroyed.
        // Each value it receives posts UPDATE_CART through the child manager, whatever that value
        // is.
        x?.observe(viewLifecycleOwner) {
            val args = Bundle().apply { putString("action", HostMenuDestinationSource.UPDATE_CART.name) }
            childFragmentManager.setFragmentResult("action", args)
        }

    }
    override fun setupViews() {
        // Only an explicit true enters maintenance; null settings or a null flag take the normal
        // path.
        if (settingsManager.settingsModel?.maintenance == true) {
            mBinding?.let {
                with(it.maintenance) {
                    shapeImage.setImageResource(R.drawable.mask_group_10)
                    icon.setImageResource(R.drawable.ic_block)
                    // The button label comes from the "social" entry of the language words' footer
                    // map.
                    btnContact.text = languageWords.blocks.footer["social"]
                    btnContact.background =
                        UiHelpers.createCornerDrawable(
                            cornerRadius = 8.0f.toPixels(DimensionUnit.DP),
                            selectorColor = getBrandColor()
                        )

                    btnContact.setOnClickListener {
                        val args = Bundle().apply {
                            putString("action", HostMenuDestinationSource.CHAT.name)
                        }
                        // Chat opens on the outer controller, with CHAT passed as its "action"
                        // argument.
                        NavHostFragment.findNavController(this@HostMenuFragment).navigate(R.id.chatFragment, args)
                    }
                    tvTitle.text = settingsManager.settingsModel?.maintenanceInfo?.title ?: ""
                    tvMessage.text = settingsManager.settingsModel?.maintenanceInfo?.message ?: ""
                    // The main view is hidden and the maintenance panel shown, and this branch
                    // never calls loadStoreStatus.
                    it.mainView.isVisible = false
                    root.isVisible = true

                }
            }
        }
        else{
            // Store status loads only when maintenance is off.
            hostMenuViewModel.loadStoreStatus()
            mBinding?.let {binding->
                val btnBack=binding.btnBack
                binding.loader.setIndicatorColor(getBrandColor())
                appData.appBar?.let {
                    binding.appBarTop.setBackgroundColor((it.bg?:0xffffffffL).toInt())
                    binding.appBarBottom.setBackgroundColor((it.bg?:0xffffffffL).toInt())
                    binding.tvTile.setTextColor(it.iconsColor?.toInt() ?: Color.WHITE)
                    btnBack.setTextColor(it.iconsColor?.toInt() ?: Color.WHITE)
                    // The back glyph is chosen by locale, with a separate one for Arabic.
                    btnBack.text = if (isArabicLocale()) "\ue945" else "\ue943"
                }
                binding.btnSearch.setClickAction {
                    NavHostFragment.findNavController(this@HostMenuFragment).navigate(R.id.searchFragment)
                }
                // Settings and back post OPEN and BACK on the child manager. The onCreate listener
                // dispatches and forwards them like results from child screens.
                binding.btnSettings.setClickAction { val args = Bundle().apply { putString("action", HostMenuDestinationSource.OPEN.name) }
                    childFragmentManager.setFragmentResult("action", args) }
                btnBack.setClickAction { val args = Bundle().apply { putString("action", HostMenuDestinationSource.BACK.name) }
                    childFragmentManager.setFragmentResult("action", args) }
            }
        }
    }

    /** Shows the loader while [isLoading]; [state] is what the menu is loading. */
    fun setLoadingState(state: LoadingState, isLoading: Boolean) {
        mBinding?.loader?.isVisible = isLoading
    }

    override fun onAction(action: BaseEvent) {
        super.onAction(action)
        when (action) {
            is ShowLoaderEvent -> {
                // The loader follows the event's flag in both directions.
                mBinding?.loader?.isVisible = action.showLoader
            }
            is ShowLogoAction -> {
                mBinding?.apply {
                    ivLogo.apply {
                        tvTile.isVisible = false
                        isVisible = true
                        // The logo is set on ivLogo itself inside apply, while tvTile is reached
                        // through the binding.
                        loadImage(appData.appBar?.logo.toString())
                    }
                }
            }
            is SetTitleEvent -> {
                mBinding?.apply {
                    tvTile.apply {
                        ivLogo.isVisible = false
                        isVisible = true
                        text = action.title
                    }
                }
            }
            is SetUpActionBarEvent -> {
                mBinding?.apply {
                    // Search and settings show only on the MENU screen, and back shows on every
                    // other screen, so back never appears together with these two.
                    btnSearch?.setVisibility(if (action.screenName ==ScreenName.MENU) View.VISIBLE else View.GONE)
                    btnSettings?.setVisibility(if (action.screenName ==ScreenName.MENU) View.VISIBLE else View.GONE)
                    btnBack?.setVisibility(if (action.screenName ==ScreenName.MENU) View.GONE else View.VISIBLE)
                }
            }
            is HostMenuRefresh-> hostMenuViewModel.refresh()
            is NavigateToCheckout -> {
                val model=PaymentSheetFragment().apply {
                    // The URL and the new-cart flag come from the event, and cart_model is always
                    // sent as null.
                    arguments = bundleOf("payment_url" to action.url,"with_generate_new_cart" to action.withGenerateNewCart, "cart_model" to null)
                    // this@HostMenuFragment is needed because inside apply a bare
                    // childFragmentManager would be the sheet's own, whose results would not reach
                    // the onCreate listener. Dismissing the sheet posts UPDATE_CART, and a result
                    // posts PAYMENT.
                    onDismiss={
                        val args = Bundle().apply { putString("action", HostMenuDestinationSource.UPDATE_CART.name) }
                        this@HostMenuFragment.childFragmentManager.setFragmentResult("action", args)
                    }
                    onResult = {
                        val args = Bundle().apply { putString("action", HostMenuDestinationSource.PAYMENT.name) }
                        this@HostMenuFragment.childFragmentManager.setFragmentResult("action", args)
                    }
                }
                // The sheet is a child of this fragment, shown under the given tag.
                model.show(childFragmentManager, "PaymentSheetFragment")
            }
            is AddBookingProductToCart-> {
                // lifecycleScope belongs to the fragment, so the save is cancelled if the fragment
                // is destroyed before it finishes.
                lifecycleScope.launch {
                    hostMenuViewModel.cartDataStore.saveCartItem(action.cartItem)
                }

            }
            is HostMenuAction -> {
                // The products reload, the loader is hidden, and MenuFragment's settings-loaded
                // flag is cleared, in that order.
                hostMenuViewModel.reloadProducts()
                setLoadingState(LoadingState.IDLE, false)
                MenuFragment.COMPANION_HELPER.setSettingsLoaded(false)
            }
            is PostQuickAddToCart-> {
                hostMenuViewModel.quickAddToCart(action.productId)
            }
            else -> {
                /*IGNORE*/
            }
        }
    }

    /** Opens [screen] over the menu: the login sheet for LOGIN. */
    fun openScreen(screen: MenuNavigation) {
        when (screen) {
            MenuNavigation.LOGIN -> HostLoginSheetFragment().show(childFragmentManager, "HostLoginSheetFragment")
        }
    }
}
