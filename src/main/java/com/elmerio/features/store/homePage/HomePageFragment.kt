/*
 * Runs the home tab screen: a RecyclerView of store sections, a toolbar with search, QR and
 * notification actions, and a category bar that swaps the list for a brands or category child
 * fragment. Events from the view model and its helpers arrive in onAction, which updates the list,
 * the toolbar's branch title and the visible container. A successful scope change leads to a store
 * reload. The storeScopes list is filled when the view is created and again on ScopesLoadedEvent,
 * and showBranchesSheet reads it to offer only open branches. The store also reloads on
 * pull-to-refresh, on the "refresh_products" fragment result and when the view model's refresh
 * trigger changes.
 */
package com.elmerio.features.store.homePage

import actions.ActionType
import app.home.adapters.HomePageSectionAdapter
import app.youtube.ui.VideoItemView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import analytics.ProductAnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.ui.binding.HomePageBinding
import com.elmerio.R
import com.elmerio.features.ralbeZaFragment.branches.BranchesSheetFragment
import com.elmerio.features.store.brands.BrandsFragment
import com.elmerio.features.store.productsCategory.ProductsCategoryFragment
import com.elmerio.models.LanguageWords
import com.elmerio.models.StoreCategory
import com.elmerio.models.StoreScope
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.models.appArchitecture.enums.AssistantBarType
import config.StoreTheme
import app.util4.ProductSectionFactory
import app.util4.StoreSettingsReader
import app.util4.configureLinearList
import app.util4.dpToPx
import dagger.hilt.android.AndroidEntryPoint
import app.userstore.AppSchemaRepository
import app.userstore.CurrencyRepository
import app.userstore.SchemaRepository
import app.userstore.ScopesRepository
import app.userstore.UserPreferencesRepository
import app.decoration.InsetItemDecoration
import app.decoration.SpacingItemDecoration
import app.callbacks3.BaseEvent
import app.callbacks3.ShowLoaderEvent
import app.homepage.CategoriesBarChanged
import app.homepage.CategoriesLoadedEvent
import app.homepage.HomePageCallback
import app.homepage.HomePageClickHandler
import app.homepage.HomePageComponentsSuccess
import app.homepage.HomePageLambda
import app.homepage.HomePageSupplier
import app.homepage.LanguageWordsFetchedEvent
import app.homepage.ScopeChangedEvent
import app.homepage.ScopesLoadedEvent
import app.homepage.ScopeSelector
import app.homepage.HomePageListener
import app.homepage.SetBranchTitleEvent
import app.homepage.homePageCoroutine
import app.homepage.onScopeChanged
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.products.category.OnUpdateCategory
import app.products.category.ProductsCategoryArguments
import javax.inject.Inject

@AndroidEntryPoint
class HomePageFragment : Hilt_HomePageFragment<HomePageBinding, HomePageViewModel>() {

    /**
     * Scoped to this fragment, and handed to the base class through getViewModel.
     */
    private val homePageViewModel: HomePageViewModel by viewModels()

    /**
     * Built on first read, so the injected productSectionFactory must already be set by then.
     */
    val homeAdapter: HomePageSectionAdapter by lazy {
        HomePageSectionAdapter(productSectionFactory)
    }

    /**
     * Read once per fragment instance, so a theme change made later is not picked up here.
     */
    private val isTransparentBackground: Boolean by lazy {
        StoreTheme.isTransparentHeader()
    }

    @Inject
    lateinit var languageWords: LanguageWords

    @Inject
    lateinit var scopesDataStore: ScopesRepository

    @Inject
    lateinit var appData: AppData

    /**
     * Holds the most recently shown sheet so that onPause can dismiss it; each showBranchesSheet
     * call replaces it.
     */
    private var branchesSheetFragment: BranchesSheetFragment? = null

    @Inject
    lateinit var settingsManager: StoreSettingsReader

    @Inject
    lateinit var productSectionFactory: ProductSectionFactory

    @Inject
    lateinit var analyticsEvents: ProductAnalyticsTracker

    @Inject
    lateinit var schemaRepository: SchemaRepository

    @Inject
    lateinit var userPreferencesRepository: UserPreferencesRepository

    @Inject
    lateinit var currencyRepository: CurrencyRepository

    @Inject
    lateinit var appSchemaRepository: AppSchemaRepository

    /**
     * Every known scope, open or not; the sheet is given only the open ones.
     */
    var storeScopes: ArrayList<StoreScope>? = null
    var selectedScope: StoreScope? = null
    var selectedLanguageCode: String? = null
    var currentCurrency: String? = null
    var observedCurrency: String? = null
    private var pendingUrl: String? = null
    private var pendingTitle: String? = null
    private var pendingTag: String? = null
    /**
     * The refresh-trigger collection started in onResume; checking it there keeps a second
     * collector from starting.
     */
    private var refreshTriggerJob: Job? = null

    companion object {

        /**
         * isMandatory makes the sheet non-cancelable, and a non-null editScope only turns on edit
         * mode, because the scope itself is never passed. For example, isMandatory true with
         * editScope null gives cancelable false and edit_mode false. A null storeScopes gives an
         * empty list.
         */
        fun showBranchesSheet(homeFragment: HomePageFragment, isMandatory: Boolean, editScope: StoreScope?) {
            val isEdit = editScope != null
            val branchesSheet = BranchesSheetFragment()
            homeFragment.branchesSheetFragment = branchesSheet

            // The pick is kept in selectedScope; the sheet has stored it, and the home takes it as its
            // scope change (cart, store and branch title reload).
            branchesSheet.onScopeSelected = { scope ->
                homeFragment.selectedScope = scope
                homeFragment.lifecycleScope.launch { homeFragment.onScopeChanged(ScopeChangedEvent(true, false, false)) }
            }

            // Only branches that are currently open can be picked
            val branchList = ArrayList(homeFragment.storeScopes?.filter { it.isOpen == true } ?: emptyList())

            branchesSheet.arguments = bundleOf(
                "cancelable" to !isMandatory,
                "scopes" to branchList,
                "edit_mode" to isEdit,
                "read_only" to false
            )

            // Shown on the parent's fragment manager rather than the child manager.
            homeFragment.branchesSheetFragment?.show(homeFragment.parentFragmentManager, "BranchesSheetFragment")
        }
    }


    /**
     * The integer passed to each handler selects which kind of click it handles; each value is
     * used as given.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        // A new handler is built for every ad click.
        binding?.toolbar?.onAdClick = { ad -> HomePageClickHandler(this, 5).invoke(ad) }

        homeAdapter.apply {
            onProductClick = HomePageClickHandler(this@HomePageFragment, 0)
            onExternalLinkClick = HomePageClickHandler(this@HomePageFragment, 1)
            onBrandClick = HomePageClickHandler(this@HomePageFragment, 2)
            onPageClick = HomePageClickHandler(this@HomePageFragment, 3)
            onBlogClick = HomePageClickHandler(this@HomePageFragment, 6)
            onArticleClick = HomePageClickHandler(this@HomePageFragment, 7)
            onCategoryClick = HomePageCallback(this@HomePageFragment, 0)
            onProductListClick = HomePageLambda(this@HomePageFragment, 0)
            sectionFilterA = HomePageLambda(this@HomePageFragment, 2)
            sectionFilterB = HomePageLambda(this@HomePageFragment, 1)
            sectionFilterC = HomePageLambda(this@HomePageFragment, 3)
            sectionTapListener = HomePageLambda(this@HomePageFragment, 5)
        }

    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): HomePageBinding {
        // languageWords is set on the binding before it is returned, so the layout can read the
        // words as soon as the view is built.
        return HomePageBinding.inflate(inflater, container, false).also {
            it.languageWords = languageWords
        }
    }

    override fun getViewModel(): HomePageViewModel {
        return homePageViewModel
    }

    override fun onAction(action: BaseEvent) {
        // The base class handles the event first, and the cases below only add to that.
        super.onAction(action)

        when (action) {
            is ShowLoaderEvent -> {
                // loadingState's collector also writes this spinner, so whichever writes last
                // wins.
                binding?.swipeRefresh?.isRefreshing = action.showLoader
            }

            is HomePageComponentsSuccess -> {
                // Each successful components event replaces the list's data and passes in the
                // tracker and words again.
                homeAdapter.submitData(action.components, analyticsEvents, languageWords)
            }

            is ScopeChangedEvent -> if (action.success) {
                // Only a successful change is handled; a failed one is ignored. The title is
                // refreshed before the store reload starts.
                lifecycleScope.launch {
                    // The title handler ignores this argument and reads the name from the stored
                    // scope instead.
                    onAction(SetBranchTitleEvent(""))
                    getViewModel().loadStore()
                }
            }

            is SetBranchTitleEvent -> {
                lifecycleScope.launch {
                    // Takes the stored scope's current value once; with no stored scope the title
                    // is set to null.
                    binding?.toolbar?.setLocationTitle(scopesDataStore.scopesFlow().first()?.name)
                }
            }

            is CategoriesLoadedEvent -> {
                // Categories are shown only when the assistant bar is the category type. A tab
                // selection feeds back into onAction as CategoriesBarChanged.
                if (appData.assistantBar?.type == AssistantBarType.Category) {
                    binding?.toolbar?.binding?.categoriesSearch?.apply {
                        onTabSelected = { category, position -> onAction(CategoriesBarChanged(position, category)) }
                        setCategoriesList(action.categories)
                    }
                }
            }

            is ScopesLoadedEvent -> {
                lifecycleScope.launch {
                    // Assigned before the sheet is shown, because showBranchesSheet builds its
                    // branch list from storeScopes.
                    storeScopes = action.scopes
                    if (scopesDataStore.scopesFlow().first() == null) {
                        showBranchesSheet(this@HomePageFragment, true, null)
                    }
                    // The toolbar's location title: the chosen scope's name, shown with more than one scope,
                    // its tap opening the branches sheet.
                    action.scopes?.let { ScopeSelector(this@HomePageFragment, it).select() }
                }
            }

            is LanguageWordsFetchedEvent -> {
                // refreshHomePage writes the current time into the refresh trigger, and the
                // collector started in onResume then reloads the store because the value is no
                // longer -1.
                getViewModel().refreshHomePage()
            }

            is CategoriesBarChanged -> {
                val category = action.category
                // Exactly one of the three containers is left visible in each branch below.
                val homeBinding = binding

                // Position 0 is the home tab itself
                if (action.position == 0) {
                    homeBinding?.swipeRefresh?.visibility = View.VISIBLE
                    homeBinding?.brandsContainer?.visibility = View.GONE
                    homeBinding?.fragmentContainer?.visibility = View.GONE
                } else if (category.id == "brands") {
                    homeBinding?.brandsContainer?.visibility = View.VISIBLE
                    homeBinding?.swipeRefresh?.visibility = View.GONE
                    homeBinding?.fragmentContainer?.visibility = View.GONE

                    // The brands fragment is added only the first time; later selections of the
                    // brands tab just make its container visible again.
                    if (childFragmentManager.findFragmentById(R.id.brands_container) == null) {
                        childFragmentManager.commit(allowStateLoss = true) {
                            add(R.id.brands_container, BrandsFragment())
                        }
                    }
                } else {
                    homeBinding?.fragmentContainer?.visibility = View.VISIBLE
                    homeBinding?.swipeRefresh?.visibility = View.GONE
                    homeBinding?.brandsContainer?.visibility = View.GONE

                    // The first category tab creates the child fragment. Later tabs are sent to
                    // the existing child fragments as OnUpdateCategory instead of replacing it.
                    if (childFragmentManager.findFragmentById(R.id.fragmentContainer) == null) {
                        childFragmentManager.commit(allowStateLoss = true) {
                            val fragmentContainer = ProductsCategoryFragment().apply {
                                arguments = ProductsCategoryArguments.createArguments(
                                    category.name,
                                    (category.numId ?: category.id).toString(),
                                    null,
                                    null,
                                    null,
                                    this@HomePageFragment.languageWords,
                                )
                            }
                            add(R.id.fragmentContainer, fragmentContainer)
                        }
                    } else {
                        sendToChildFragments(OnUpdateCategory(category))
                    }
                }
            }
        }
    }

    override fun onFirstViewCreated() {
        // The cart loads in its own coroutine, so it runs alongside the store's first fetch
        // instead of waiting for it.
        lifecycleScope.launch {
            getViewModel().loadCurrentCart()
        }
        // The store's first fetch, then (for a store with scopes) its scopes: none chosen yet opens the branches sheet.
        lifecycleScope.launch { homePageCoroutine(4) }

        binding?.apply {
            // The header's background is replaced by a fixed resource only when the theme uses a
            // transparent header.
            if (isTransparentBackground) headerLayout.setBackgroundResource(2131101295)
            toolbar.searchClick = { openSearch() }
            toolbar.onQrCodeClicked = { openQrScanner() }
            toolbar.onBtnNotificationClick = { openNotifications() }
            // The spinner this shows is turned off again through loadingState once the load
            // completes.
            swipeRefresh.setOnRefreshListener {
                getViewModel().loadStore()
            }

            binding?.recyclerView?.apply {
                val spacing = dpToPx(12f)
                // Hidden sections get no 12dp spacing; the supplier is read at layout time, so
                // this follows data changes.
                addItemDecoration(
                    SpacingItemDecoration(
                        topSpacing = spacing,
                        bottomSpacing = spacing,
                        excludedPositions = { HomePageSupplier(this@HomePageFragment, 3)() as Set<Int>? }
                    )
                )
                // RecyclerView adds together the offsets of all decorations, so each item gets the
                // 12dp spacing plus this 16dp inset.
                addItemDecoration(InsetItemDecoration(dpToPx(16f)))
                // Up to 60 off-screen section views are kept without rebinding when scrolled back
                // into view.
                setItemViewCacheSize(60)
                configureLinearList(homeAdapter)
            }
        }
    }

    private fun openSearch() = navigate(R.id.searchFragment)

    /**
     * The scanner screen's title comes from the "title_qr_code" word.
     */
    private fun openQrScanner() =
        navigate(R.id.qrCodeScanFragment, bundleOf("arg_title" to languageWords.getWord("title_qr_code")))

    private fun openNotifications() = navigate(R.id.notificationsFragment)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered on the activity's manager with this fragment as the lifecycle owner. Any
        // result under this key reloads the store, and its bundle is ignored.
        requireActivity().supportFragmentManager.setFragmentResultListener("refresh_products", this) { _, _ ->
            getViewModel().loadStore()
        }
    }

    override fun onResume() {
        super.onResume()

        // Checked because the field is lateinit; if it is not yet injected, the screen view is
        // simply not tracked.
        if (::analyticsEvents.isInitialized) {
            analyticsEvents.trackScreenView("HomePageFragment", "الرئيسية")
        }
        // Only stores with scopes show a branch title.
        if (settingsManager.hasScope) {
            onAction(SetBranchTitleEvent(""))
        }
        // The collector pauses below STARTED and restarts on return. Because a StateFlow re-emits
        // its current value, once any refresh has been triggered every return to STARTED reloads
        // the store again. The initial -1 never triggers a load, and the job ends with the view's
        // lifecycle.
        if (refreshTriggerJob?.isActive != true) refreshTriggerJob = getViewModel().refreshTriggerFlow
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { lastRefresh ->
                if (lastRefresh != -1L) getViewModel().loadStore()
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onPause() {
        super.onPause()
        // State loss is allowed, so the dismissal does not fail if the state has already been
        // saved.
        branchesSheetFragment?.dismissAllowingStateLoss()
    }

    override fun onStart() {
        super.onStart()
        // Tracked on every start, not only the first.
        trackPage("home")
    }

    override fun onStop() {
        super.onStop()
        // Videos are paused when the fragment stops; play is false, so STOP leads to a pause.
        handleMediaAction(ActionType.STOP, false)
    }

    /** STOP pauses the YouTube sections still in the list. */
    private fun handleMediaAction(action: ActionType, play: Boolean) {
        // Only views currently attached to the list are visited; views held in the item view cache
        // are not children and are not paused.
        val list = binding?.recyclerView ?: return
        for (i in 0 until list.childCount) {
            val video = list.getChildAt(i) as? VideoItemView ?: continue
            // The pause waits until each player is ready, so a player still loading is paused once
            // it becomes ready.
            if (action == ActionType.STOP && !play) video.player.ytpv.getYouTubePlayerWhenReady(object : YouTubePlayerCallback {
                override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) = youTubePlayer.pause()
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A bundle whose "category" is not a StoreCategory is dropped. A missing "position" reads
        // as 0, which selects the home tab.
        parentFragment?.parentFragmentManager?.setFragmentResultListener("child_cation", this) { _, bundle ->
            val category = bundle.getSerializable("category") as? StoreCategory
                ?: return@setFragmentResultListener
            onAction(CategoriesBarChanged(bundle.getInt("position"), category))
        }

        // The cart's scope change (its "scopeId") makes that stored scope the home's and reloads it.
        requireActivity().supportFragmentManager.setFragmentResultListener("change_scope", this, HomePageListener(this, 1))

        viewLifecycleOwner.lifecycleScope.launch {
            // Fills the scope list from storage once per view; a later ScopesLoadedEvent replaces
            // it.
            storeScopes = scopesDataStore.scopeListFlow().first()
        }

        // The currency watcher: a changed currency reloads the store while the view is resumed
        // (the currency shown first is no change: the view model's own load already ran for it).
        viewLifecycleOwner.lifecycleScope.launch {
            // Set only while it is null, so a view recreated in the same fragment keeps the first
            // symbol it saw.
            if (observedCurrency == null) observedCurrency = currencyRepository.symbolFlow.first()
            homePageCoroutine(2)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collected for the whole life of the view, not only while it is started, and it
            // drives the same spinner as ShowLoaderEvent.
            getViewModel().loadingState.collect { isLoading ->
                binding?.swipeRefresh?.isRefreshing = isLoading
            }
        }
    }
}
