/*
 * Hosts the main tab screen. In maintenance mode it shows only a maintenance view. Otherwise it
 * builds a bottom navigation menu from the configured tab bar, gives each tab its own
 * NavHostFragment in the child fragment manager, and switches tabs by attaching the chosen host
 * and detaching the rest. Fragment results from the activity and from nested tabs are wired in
 * onCreate, before any view exists, and turned into view-model calls or actions. A LiveData of the
 * active NavController links tab switches to the toolbar's visibility. Deep links either navigate
 * at once or first have a hashed id resolved through the view model.
 */
package com.elmerio.features.ralbeZaFragment

import app.ralbeza.listenToOwnSheets
import app.callbacks3.BaseEvent
import analytics.SupportSdkInitializer as IntercomState
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.util.forEach
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.navigation.NavigationBarView
import com.elmerio.R
import com.elmerio.bases.BaseFragment
import com.elmerio.models.DeepLinking
import com.elmerio.models.LanguageWords
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.models.appArchitecture.TabBar
import com.elmerio.models.appArchitecture.enums.ScreenType
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.AbstractMainTabsBinding
import app.userstore.CartRepository as CartDataStore
import app.userstore.UserFavoritesRepository as StoreDataStore
import app.userstore.UserPreferencesRepository as UserDataStore
import app.action.NavigateFromDeepLinking as NavigateFromDeepLinkingAction
import app.ralbeza.handleAction
import app.action.RalbeZaResultListener
import app.callbacks.Action
import icons.IconResolver
import io.intercom.android.sdk.Intercom
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.ui.CustomTypefaceSpan
import app.util4.AppStyleConfig
import app.util4.DimensionUnit
import app.util4.FontUtils as FontsManager
import app.util4.StoreSettingsReader as SettingsManager
import app.util4.createIconDrawable
import app.util4.dpToPx
import app.util4.isNumeric as isNumber
import app.util4.toPixels

@AndroidEntryPoint
class RalbeZaFragment : Hilt_RalbeZaFragment<AbstractMainTabsBinding, RalbeZaViewModel>() {

    /**
     * Source of the tab bar and app bar colors, designs and tabs read in onFirstViewCreated.
     */
    @Inject
    lateinit var appData: AppData

    @Inject
    lateinit var languageWords: LanguageWords

    @Inject
    lateinit var userDataStore: UserDataStore

    @Inject
    lateinit var cartDataStore: CartDataStore

    /**
     * Supplies the maintenance flag that short-circuits setup and the support service checked in
     * onDestroy.
     */
    @Inject
    lateinit var settingsManager: SettingsManager

    @Inject
    lateinit var storeDataStore: StoreDataStore


    var deepLinking: DeepLinking? = null

    override val viewModel: RalbeZaViewModel by viewModels()

    val tabHistory = ArrayList<Int>()

    /** The footer's actions as shown; setFooterVisible refreshes them from [footerActions]. */
    val footerActionList = ArrayList<Any>()

    var footerActions: List<Any> = emptyList()

    /**
     * Created on first access and bound to the main looper, so posted work runs on the UI thread.
     */
    val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /** Sections of the floating support button, filled as the support SDKs get ready. */
    val pendingActions = ArrayList<com.elmerio.models.SettingsModel.TalnoDex>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so a result is delivered only while
        // the fragment is at least started, and the listener is removed on destroy. After a login
        // this re-runs cart generation and assignment.
        requireActivity().supportFragmentManager.setFragmentResultListener("login_actions", this) { _, _ ->
            viewModel.fetchInitialData()
        }
        // A request for a new cart reloads the store settings, not the cart itself.
        requireActivity().supportFragmentManager.setFragmentResultListener("generate_new_cart", this) { _, _ ->
            viewModel.fetchSettings()
        }
        // Handled by RalbeZaResultListener kind 2; nested tab results use kind 3 below.
        requireActivity().supportFragmentManager.setFragmentResultListener("deep_linking", this) { key, bundle ->
            app.action.RalbeZaResultListener(this, 2).onFragmentResult(key, bundle)
        }
        // This listener is on the child manager, so only results from nested tab fragments reach
        // it: their events go to the host's actions.
        childFragmentManager.setFragmentResultListener("action", this, RalbeZaResultListener(this, 3))
        listenToOwnSheets()
        requireActivity().supportFragmentManager.setFragmentResultListener("reset_home_tabs", this) { _, _ -> }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Intercom.client() is reached only when a support service is configured and the SDK
        // reported itself ready.
        if (settingsManager.intercomService != null && IntercomState.intercomReady) {
            Intercom.client().hideIntercom()
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AbstractMainTabsBinding {
        return AbstractMainTabsBinding.inflate(inflater, container, false)
    }

    override fun onFirstViewCreated() {
        // In maintenance the tab UI is never built and no data is fetched. The root is hidden and
        // the footer stub is inflated, and its listener shows the inflated view and hands it to
        // the maintenance listener.
        if (settingsManager.settingsModel?.maintenance == true) {
            binding?.rootLayout?.visibility = View.GONE
            binding?.footerStub?.let { footerStub ->
                footerStub.setOnInflateListener { stub, inflated -> inflated.visibility = View.VISIBLE; app.action.MaintenanceInflateListener().onInflate(stub, inflated) }
                // A ViewStub can be inflated only once, so an already inflated stub is left as it
                // is.
                if (!footerStub.isInflated) {
                    footerStub.viewStub?.inflate()
                }
            }
            return
        }
        binding?.bottomNavigation?.let { bottomNavigationView ->
            // Navigation graph of every tab, in menu order
            val idsList = ArrayList<Int>()
            // Colors are stored as Long ARGB values and narrowed with toInt where Android needs an
            // Int. The fallbacks are black for the selected tab and white for the others.
            val selectedColor = appData.tabBar?.selectedTabColor ?: Color.BLACK.toLong()
            val unselectedColor = appData.tabBar?.unselectedTabColor ?: Color.WHITE.toLong()
            val customTypeface = CustomTypefaceSpan(FontsManager.getTypeface(requireContext(), AppStyleConfig.appFontName))
            // On API 35 and later the tabs view gets 25dp of bottom padding, converted to pixels
            // for the device density.
            if (Build.VERSION.SDK_INT >= 35) {
                binding?.bottomTabsView?.setPadding(0, 0, 0, 25.0F.dpToPx())
            }
            binding?.bottomTabsView?.setBackgroundColor(appData.tabBar?.bg?.toInt() ?: Color.WHITE)
            // Icons are 16dp under the Default design and 20dp under any other design.
            val size = if (appData.tabBar?.elementDesign == TabBar.TabBarDesign.Default) {
                16F.toPixels(DimensionUnit.DP)
            } else {
                20F.toPixels(DimensionUnit.DP)
            }
            var firstItemId = 0
            // Null tabs are dropped first, so tabIndex counts only real tabs and index 0 is the
            // first non-null one.
            appData.tabBar?.tabs?.filterNotNull()?.forEachIndexed { tabIndex, tab ->
                val spannable = if (appData.tabBar?.elementDesign == TabBar.TabBarDesign.Default) {
                    // Only the Default design shows labels, with titles spanned in the app font;
                    // other designs get a null title and are icon only.
                    bottomNavigationView.labelVisibilityMode = NavigationBarView.LABEL_VISIBILITY_LABELED
                    val title = tab.text ?: ""
                    SpannableStringBuilder(title).apply {
                        setSpan(customTypeface, 0, length, 0)
                    }
                } else null
                // Each supported type appends its navigation graph to idsList and yields its menu
                // item id, so idsList stays in menu order.
                val itemId = when (tab.type) {
                    ScreenType.Home -> {
                        idsList.add(2131886086)
                        R.id.select_home_tab_item
                    }

                    ScreenType.Profile -> {
                        idsList.add(2131886092)
                        R.id.select_profile_tab_item
                    }

                    ScreenType.Cart -> {
                        idsList.add(2131886083)
                        R.id.select_cart_tab_item
                    }

                    ScreenType.Categories -> {
                        idsList.add(2131886084)
                        R.id.select_cateogories_tab_item
                    }

                    ScreenType.More -> {
                        idsList.add(2131886090)
                        R.id.select_more_tab_item
                    }

                    ScreenType.Search -> {
                        idsList.add(2131886093)
                        R.id.select_search_tab_item
                    }

                    ScreenType.Offers -> {
                        idsList.add(2131886091)
                        R.id.select_offers_tab_item
                    }

                    // An unsupported tab stops the whole bottom navigation setup
                    else -> return@let
                }
                // A null icon font type falls back to the same file as ElmerioIcons.
                val iconFontFile = when (AppStyleConfig.iconFontType) {
                    null, AppData.IconFont.ElmerioIcons -> "sallaicons.ttf"
                    AppData.IconFont.HugeStroke -> "hgi_stroke_rounded.ttf"
                }
                // Every item uses order 0, so items keep the order in which they were added.
                val menuItem = bottomNavigationView.menu.add(0, itemId, 0, spannable)
                // The condensed title holds the plain tab text even when the shown title is null.
                menuItem.setTitleCondensed(tab.text ?: "")
                // Only the first tab starts in the selected color, or white under the Background
                // design. The selection listener recolors all icons later.
                val iconColor = if (tabIndex == 0) {
                    if (appData.tabBar?.elementDesign == TabBar.TabBarDesign.Background) Color.WHITE.toLong() else selectedColor
                } else {
                    unselectedColor
                }
                menuItem.icon = createIconDrawable(bottomNavigationView.context, getTabIcon(tab), iconColor, size, iconFontFile, false)
                if (tabIndex == 0) firstItemId = itemId
                // The first matching state wins: a checked item takes the selected color and any
                // other enabled item the unselected one. The lists are set again on each pass, so
                // the last assignment stays.
                val check = ColorStateList(arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf(android.R.attr.state_enabled)), intArrayOf(selectedColor.toInt(), unselectedColor.toInt()))
                val uncheck = ColorStateList(arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf(android.R.attr.state_enabled)), intArrayOf(selectedColor.toInt(), unselectedColor.toInt()))
                binding?.bottomNavigation?.itemTextColor = check
                binding?.bottomNavigation?.itemIconTintList = uncheck
            }
            // The unfiltered tab list, whose positions the selection listener matches against menu
            // positions.
            val tabs = appData.tabBar?.tabs ?: arrayListOf()
            // Maps each tab graph's id to the tag of its host fragment.
            val fragmentsMap: SparseArray<String> = SparseArray()
            val activeNavController = MutableLiveData<NavController>()
            var firstFragmentItemId = 0
            binding?.bottomNavigation?.let { navigationView ->
                idsList.toList().forEachIndexed { index, graphResId ->
                    val tag = "bottomNavigation#$index"
                    // The tag "bottomNavigation#index" lets a host that survived recreation be
                    // found again instead of added twice. commitNow makes navController usable on
                    // the next line.
                    val navHostFragment = childFragmentManager.findFragmentByTag(tag) as NavHostFragment?
                        ?: NavHostFragment.create(graphResId).also { createdFragment ->
                            childFragmentManager.beginTransaction()
                                .add(R.id.nav_host_fragment, createdFragment, tag)
                                .commitNow()
                        }
                    val graphId = navHostFragment.navController.graph.id
                    if (index == 0) firstFragmentItemId = graphId
                    fragmentsMap.put(graphId, tag)
                    // Only the host whose graph id equals the selected item id is attached and
                    // made active. Others are detached: they stay in the manager but lose their
                    // views.
                    if (navigationView.selectedItemId == graphId) {
                        activeNavController.value = navHostFragment.navController
                        childFragmentManager.beginTransaction()
                            .attach(navHostFragment)
                            .apply {
                                if (index == 0) setPrimaryNavigationFragment(navHostFragment)
                            }
                            .commitNow()
                    } else {
                        childFragmentManager.beginTransaction()
                            .detach(navHostFragment)
                            .commitNow()
                    }
                }
                // These locals are captured and updated by the listeners below, so they act as
                // this screen's tab state.
                var selectedFragmentTag = fragmentsMap.get(navigationView.selectedItemId)
                val firstFragmentTag = fragmentsMap.get(firstFragmentItemId)
                var isOnFirstFragment = selectedFragmentTag == firstFragmentTag
                navigationView.setOnItemSelectedListener { item ->
                    val newlySelectedTag = fragmentsMap.get(item.itemId)
                    // Returning false rejects the selection. After the state is saved commitNow
                    // would throw, an unknown id has no host, and the same tab needs no switch.
                    if (childFragmentManager.isStateSaved || newlySelectedTag == null || newlySelectedTag == selectedFragmentTag) {
                        return@setOnItemSelectedListener false
                    }
                    val selectedFragment = childFragmentManager.findFragmentByTag(newlySelectedTag) as NavHostFragment
                    // One transaction detaches every other host and attaches the chosen one. It
                    // becomes the primary navigation fragment, so back presses reach its
                    // NavController.
                    childFragmentManager.beginTransaction().apply {
                        fragmentsMap.forEach { _, fragmentTag ->
                            if (fragmentTag != newlySelectedTag) {
                                childFragmentManager.findFragmentByTag(fragmentTag)?.let { detach(it) }
                            }
                        }
                        attach(selectedFragment)
                        setPrimaryNavigationFragment(selectedFragment)
                    }.commitNow()
                    selectedFragmentTag = newlySelectedTag
                    isOnFirstFragment = selectedFragmentTag == firstFragmentTag
                    activeNavController.value = selectedFragment.navController
                    // All icons are redrawn so that only the newly chosen item has the selected
                    // color. Here any type other than HugeStroke uses the sallaicons file.
                    val iconFontFile = if (AppStyleConfig.iconFontType == AppData.IconFont.HugeStroke) "hgi_stroke_rounded.ttf" else "sallaicons.ttf"
                    // The index guard skips tabs with no menu item, as the tab list can be longer
                    // than the menu.
                    tabs.forEachIndexed { index, tab ->
                        if (index < navigationView.menu.size()) {
                            val menuItem = navigationView.menu.getItem(index)
                            val color = if (menuItem.itemId == item.itemId) selectedColor else unselectedColor
                            menuItem.icon = createIconDrawable(navigationView.context, getTabIcon(tab), color, size, iconFontFile, false)
                        }
                    }
                    true
                }
                val fragmentManager = childFragmentManager
                // Tapping the current tab pops its stack back to the graph's start destination,
                // which is kept because the pop is not inclusive.
                navigationView.setOnItemReselectedListener { item ->
                    val reselectedFragment = fragmentManager.findFragmentByTag(fragmentsMap.get(item.itemId)) as NavHostFragment?
                    reselectedFragment?.navController?.let { navController ->
                        navController.popBackStack(navController.graph.startDestinationId, false)
                    }
                }
                childFragmentManager.addOnBackStackChangedListener {
                    // When the child back stack empties while another tab is shown and the first
                    // tab's host is detached, the first item is selected again. Setting
                    // selectedItemId runs the selection listener above.
                    if (!isOnFirstFragment && childFragmentManager.backStackEntryCount == 0 &&
                        childFragmentManager.findFragmentByTag(firstFragmentTag)?.isDetached == true
                    ) {
                        navigationView.selectedItemId = firstFragmentItemId
                    }
                    // A controller left with no destination is sent back to its graph's start.
                    activeNavController.value?.let { navController ->
                        if (navController.currentDestination == null) {
                            navController.navigate(navController.graph.id)
                        }
                    }
                }
            }
            // The toolbar shows only while the active tab is at its root, with no previous back
            // stack entry.
            activeNavController.observe(this) { navController ->
                binding?.toolbar?.visibility = if (navController.previousBackStackEntry == null) View.VISIBLE else View.GONE
            }

            // Selecting the first item runs the selection listener, so its host is attached and
            // the icons recolored. Nothing changes when it is already selected.
            bottomNavigationView.selectedItemId = firstItemId
            binding?.bottomTabsView?.setTabsSize(bottomNavigationView.menu.size())
            // The cart tab's badge (ShowCartBadge) follows the kept cart's count from now on.
            onAction(hostactions.ShowCartBadge)
        }

        // The toolbar and content take the app bar background and the title takes iconsColor, each
        // white when unset.
        binding?.let {
            appData.appBar?.run {
                it.toolbar.setBackgroundColor(this.bg?.toInt() ?: Color.WHITE)
                it.contentLayout.setBackgroundColor(this.bg?.toInt() ?: Color.WHITE)
                it.titleView.setTextColor(this.iconsColor?.toInt() ?: Color.WHITE)
            }
        }

        // fetchInitialData launches its own work in viewModelScope, so this coroutine only starts
        // it.
        lifecycleScope.launch {
            viewModel.fetchInitialData()
        }
        // The delayed setup: the home refresh, the support services and the floating help buttons.
        lifecycleScope.launch(block = app.action.StartupCoroutine(this, null, 1))
    }

    override fun onAction(action: BaseEvent) {
        super.onAction(action)
        // Only Action events go on to handleAction; other events stop at the base handling.
        if (action is Action) handleAction(action)
    }

    /**
     * A numeric icon string is returned as an Int, so "59" gives 59. Any other string is resolved
     * by IconResolver, and a null icon gives an empty string.
     */
    fun getTabIcon(tab: TabBar.Tab): Any {
        val icon = tab.icon
        if (icon != null && icon.isNumber()) {
            return icon.toInt()
        }
        val iconName = tab.icon ?: return ""
        return IconResolver.resolve(requireContext(), iconName)
    }

    companion object {
        @JvmStatic
        fun handleDeepLink(fn: RalbeZaFragment, deepLinking: DeepLinking) {
            if (deepLinking.idType != DeepLinking.DeepLinkIdType.None && !deepLinking.isAdjustLink) {
                when (deepLinking.idType) {
                    DeepLinking.DeepLinkIdType.BeginLetter -> {
                        deepLinking.decodeId = if (deepLinking.decodeId.isNotEmpty()) deepLinking.decodeId.filter { it.isDigit() } else deepLinking.id.toString()
                        fn.onAction(NavigateFromDeepLinkingAction(deepLinking))
                    }

                    DeepLinking.DeepLinkIdType.ReadyId -> {
                        fn.onAction(NavigateFromDeepLinkingAction(deepLinking))
                    }

                    DeepLinking.DeepLinkIdType.HashedId -> {
                        // A hashed id is resolved on the server only when decodeId is present and
                        // the type is not Checkout, Blogs or BlogArticles; otherwise nothing
                        // happens.
                        if (!deepLinking.isAdjustLink && deepLinking.decodeId.isNotEmpty() && deepLinking.type != DeepLinking.DeepLinkType.Checkout && deepLinking.type != DeepLinking.DeepLinkType.Blogs && deepLinking.type != DeepLinking.DeepLinkType.BlogArticles) {
                            fn.viewModel.resolveDeepLink(deepLinking)
                        }
                    }

                    DeepLinking.DeepLinkIdType.None -> Unit
                }
                return
            }
            // Links with no id type, or Adjust links, reach here. The same server lookup applies,
            // and when its conditions fail the link is navigated directly.
            if (!deepLinking.isAdjustLink && deepLinking.decodeId.isNotEmpty() && deepLinking.type != DeepLinking.DeepLinkType.Checkout && deepLinking.type != DeepLinking.DeepLinkType.Blogs && deepLinking.type != DeepLinking.DeepLinkType.BlogArticles) {
                fn.viewModel.resolveDeepLink(deepLinking)
                return
            }
            fn.onAction(NavigateFromDeepLinkingAction(deepLinking))
        }

        @JvmStatic
        fun refreshHome(fn: RalbeZaFragment, isDeepLink: Boolean = false) {
            fn.lifecycleScope.launch {
                val homeFragment = fn.childFragmentManager.findFragmentByTag("bottomNavigation#0") as? NavHostFragment ?: return@launch
                if (isDeepLink) {
                    val navController = homeFragment.navController
                    navController.popBackStack(navController.graph.startDestinationId, false)
                }
            }
        }
    }
}
