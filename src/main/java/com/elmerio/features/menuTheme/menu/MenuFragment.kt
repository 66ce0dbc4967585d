/*
 * Builds the menu screen: a tab bar and pager with one page per store category, a cart summary
 * bar, a dimmed overlay and a floating support button. On first view creation it starts the
 * configured support and recording SDKs, then collects the category and cart flows through
 * MenuViewModel. Results come back as actions to onAction, which builds the pager from the
 * categories and copies cart items into the activity-scoped SharedViewModel that the product list
 * pages also read. Clicks on the cart bar and overlay are posted on sharedMenuLiveData, and
 * onStart and onStop set and reset the host's action bar as a pair.
 */
package com.elmerio.features.menuTheme.menu

import analytics.ProductAnalyticsTracker
import analytics.SupportSdkInitializer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.ui.binding.MenuLayoutBinding
import app.callbacks3.BaseEvent
import app.callbacks3.ScreenName
import app.callbacks3.SetUpActionBarEvent
import app.callbacks3.ShowLogoAction
import app.callbacks3.SingleLiveEvent
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.elmerio.R
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.LanguageWords
import com.smartlook.sdk.smartlook.SmartlookBase
import dagger.hilt.android.AndroidEntryPoint
import io.intercom.android.sdk.Intercom
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.menu2.GetCartItemsSuccess
import app.menu2.GetCategoriesSuccess
import app.menu2.MenuCartHandler
import app.menu2.MenuFragmentCallback
import app.menu2.trackCartAnalytics
import com.elmerio.models.ResponseListModel
import app.menu2.MenuStateEvent
import menu.pager.MenuPagerAdapter
import app.util4.AppStyleConfig
import app.util4.DimensionUnit
import app.util4.FabActions
import app.util4.StoreSettingsReader
import app.util4.UiHelpers
import app.util4.darkenColor
import com.elmerio.models.CartModel
import com.elmerio.models.SettingsModel
import app.util4.getBrandColor
import app.util4.resolveColor
import app.util4.setClickAction
import app.util4.toPixels
import app.userstore.ConfigFlowProvider
import app.userstore.CurrencyRepository
import app.userstore.DataStoreHolder as StoreDataStore

@AndroidEntryPoint
class MenuFragment : Hilt_MenuFragment<MenuLayoutBinding, MenuViewModel>() {

    override val viewModel: MenuViewModel by viewModels()
    /**
     * Page cache handed to every MenuPagerAdapter built here; it lives as long as this fragment
     * instance, so a rebuilt pager reuses the same map.
     */
    val tabFragmentCache = hashMapOf<Int, Any>()

    @Inject
    lateinit var currencyDataStore: CurrencyRepository

    @Inject
    lateinit var analyticsEvents: ProductAnalyticsTracker

    @Inject
    lateinit var languageWords: LanguageWords

    /**
     * The layout's languageWords variable is set at inflation, so its bound texts are available
     * before any data arrives.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        MenuLayoutBinding.inflate(inflater, container, false).apply {
            languageWords = this@MenuFragment.languageWords
        }

    override fun getViewModel(): BaseViewModel = viewModel

    @Inject
    lateinit var cartDataStore: ConfigFlowProvider

    @Inject
    lateinit var storeDataStore: StoreDataStore

    @Inject
    lateinit var settingsManager: StoreSettingsReader

    private var isSettingsLoaded = false

    /** Whether the cart bar has been animated in (kept across the menu's instances). */
    var settingsLoaded: Boolean
        get() = COMPANION_HELPER.cartBarShown
        set(value) = COMPANION_HELPER.setSettingsLoaded(value)
    private var intercomHelper: ProductAnalyticsTracker? = null

    override fun observeViewModel() {
        super.observeViewModel()
        // Each event on the shared menu state returns the pager to its first tab; it is observed
        // with the fragment's lifecycle, not the view's.
        COMPANION_HELPER.observe(this) {
            binding?.viewPager?.currentItem = 0
        }
        // A cart changed from a product page or sheet: the menu fetches its cart again for the cart bar.
        refreshCart.observe(viewLifecycleOwner) { MenuFragmentCallback(this, 4).invoke(it) }
    }

    override fun onFirstViewCreated() {

        // Sections shown on the floating support button, filled as the support SDKs get ready
        val fabActions = arrayListOf<SettingsModel.TalnoDex>()

        settingsManager.intercomService?.let {
            SupportSdkInitializer.initIntercom(it, requireActivity().application) {
                fabActions.add(SettingsModel.TalnoDex.Intercom(null))
            }
        }
        settingsManager.settingsModel?.externalServices?.zendesk?.services?.zendesk?.let {
            SupportSdkInitializer.initZendesk(
                it, activity?.application
            ) {
                fabActions.add(SettingsModel.TalnoDex.Zendesk(null))
            }
        }

        settingsManager.settingsModel?.externalServices?.smartlook?.services?.smartlook?.let {
            // Recording starts only when a non-empty API key is configured.
            if (!it.apiKey.isNullOrEmpty()) {
                SmartlookBase.setupAndStartRecording(it.apiKey)
            }
        }

        // Sections are collected and the button is bound only when the icons view exists in the
        // binding.
        binding?.icons?.let { icons ->
            FabActions.collectFabSections(fabActions, settingsManager)
            FabActions.bindFabButton(this@MenuFragment, fabActions, icons)
        }

        // Each non-null categories value is first turned into a GetCategoriesSuccess action and
        // then saved to the categories store, in that order (see
        // MenuViewModel.collectFlowInScope).
        viewModel.collectFlowInScope(
            viewModel.storeRepository.getCategories(false),
            handler = { viewModel.sendAction(GetCategoriesSuccess(it)) },
            suspendHandler = { viewModel.categoriesDataStore.saveCategories(it) }
        )
        viewModel.collectFlowInScope(
            viewModel.cartRepository.getCartItems(),
            handler = { MenuCartHandler(viewModel, 0).invoke(it as ResponseListModel<*>) }
        )

        binding?.apply {

            // Cart bar visibility is decided from the shared cart as it stands now; an empty cart
            // hides the bar.
            lifecycleScope.launch {
                cartSummary.root.visibility =
                    if (sharedViewModel.cartItems.isEmpty()) View.GONE else View.VISIBLE
            }

            cartOverlay.apply {
                // Rounded 8dp background in a darkened shade of the soft app color.
                background = UiHelpers.createCornerDrawable(
                    cornerRadius = toPixels(8F, DimensionUnit.DP),
                    solidColor = darkenColor(factor = 0.7f, solidColor = AppStyleConfig.appColorSoft)
                )
                // Drawable alpha runs 0–255, so 50 makes the overlay about 20% opaque (50 / 255 ≈
                // 0.2).
                background.alpha = 50
                // Tapping the overlay posts BranchSelected, which the observer below answers by
                // hiding the overlay.
                setClickAction {
                    sharedViewModel.sharedMenuLiveData.value =
                        BranchSelected(selected = true, number = -111111)
                }
            }

            cartSummary.apply {
                cartContainer.setClickAction {
                    sharedViewModel.sharedMenuLiveData.value =
                        ShowCartRestaurant(id, iconUrl = "", showUnavailableItem = false)
                }

                btnSendOrder.setClickAction {
                    sharedViewModel.sharedMenuLiveData.value = SendOrder
                }
            }
        }

        // Only BranchSelected and CloseBranches change the overlay; other values posted here, such
        // as SendOrder, are ignored by this observer.
        sharedViewModel.sharedMenuLiveData.observe(this) {
            when (it) {
                is BranchSelected -> binding?.cartOverlay?.visibility = View.GONE
                is CloseBranches -> binding?.cartOverlay?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Scoped to the activity, so this screen and each product list page share one instance; lazy
     * because requireActivity needs the fragment to be attached.
     */
    val sharedViewModel: SharedViewModel by lazy {
        ViewModelProvider(requireActivity())[SharedViewModel::class.java]
    }

    override fun onAction(action: BaseEvent) {
        super.onAction(action)

        when (action) {
            is GetCategoriesSuccess -> {
                val categories = action.categories
                // Removes nameless categories from the action's own list before it backs both the
                // pages and the tab titles, so position n means the same category in both.
                categories.removeAll { it.name.isNullOrEmpty() }

                binding?.apply {
                    tabLayout.setSelectedTabIndicatorColor(getBrandColor())
                    // Unselected tabs use the primary text color; the selected tab and its
                    // indicator use the brand color.
                    tabLayout.setTabTextColors(
                        tabLayout.resolveColor(R.color.textPrimary),
                        getBrandColor()
                    )
                    viewPager.adapter =
                        MenuPagerAdapter(this@MenuFragment, categories, tabFragmentCache)
                    // Keeps two pages on each side of the current one alive.
                    viewPager.offscreenPageLimit = 2
                    // The pager does not save or restore its own state; it is rebuilt from the
                    // next categories result instead.
                    viewPager.isSaveEnabled = false

                    // Link TabLayout with ViewPager
                    TabLayoutMediator(
                        tabLayout,
                        viewPager
                    ) { tab: TabLayout.Tab, position: Int ->
                        tab.text = categories[position].name
                    }.attach()
                }
            }

            is GetCartItemsSuccess -> {
                // Replaces the contents of the shared list rather than the list itself, so product
                // pages that read sharedViewModel.cartItems see the new cart.
                sharedViewModel.cartItems.apply {
                    clear()
                    addAll(action.cartItems.itemList)
                }
                lifecycleScope.launch {
                    // Posting the action makes every product list re-sync its cart selection
                    // against the list just filled.
                    sharedViewModel.productsLiveData.value = action
                    // The cart bar's total and item count.
                    trackCartAnalytics(this@MenuFragment, action)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Intercom is hidden only when a service is configured and the SDK has reported ready.
        if (settingsManager.intercomService != null && SupportSdkInitializer.intercomReady) {
            Intercom.client().hideIntercom()
        }
    }

    override fun onStart() {
        super.onStart()

        // Shows the logo and the menu action bar each time the screen becomes visible; onStop
        // resets the bar to NONE.
        dispatchActionUp(ShowLogoAction, false)
        dispatchActionUp(SetUpActionBarEvent(ScreenName.MENU), false)
    }

    override fun onStop() {
        super.onStop()
        dispatchActionUp(SetUpActionBarEvent(ScreenName.NONE), false)
    }

    companion object {
        /**
         * Held in the companion, so this state outlives each fragment instance; settingsLoaded
         * reads and writes it.
         */
        val COMPANION_HELPER = MenuStateEvent()

        // Set when the cart changed from a product page, so the menu's cart is refreshed.
        val refreshCart = MutableLiveData<Boolean>()
    }
}
