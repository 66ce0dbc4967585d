/*
 * Drives a product search screen with two modes. Quick mode lists matching products under the
 * search bar as the user types. Full mode shows a paged grid with sort tabs and filter chips.
 * Toolbar callbacks, pull-to-refresh and changes from the shared filters view model ask
 * SearchViewModel for a page through loadSearchResults, and results come back as events to
 * onAction, which uses isFullSearchMode to pick the layout to fill. Mutable fields such as
 * searchQuery, selectedFilters, lastFilterQuery and filtersPendingUpdate are read and written by
 * several callbacks, so each request uses whatever values were set last.
 */
package com.elmerio.features.store.search

import app.adapters.MultiTypeAdapter
import analytics.ProductAnalyticsTracker
import android.Manifest
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.elmerio.features.store.filter.FiltersSharedViewModel
import com.elmerio.models.BaseModel
import com.elmerio.models.BaseProduct
import com.elmerio.models.LanguageWords
import com.elmerio.models.appArchitecture.enums.FontTypeface
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ViewComponentManager
import app.ui.binding.SearchBinding
import app.decoration.SpacingItemDecoration
import app.callbacks3.BaseEvent
import app.callbacks3.ShowLoaderEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.home.adapters.ProductGridAdapter
import app.home.adapters.ProductItemAdapter
import quicksearch.CallbackHolder
import search.SearchProductsSuccess
import search.SearchFilterHandler
import Yd.SwitchedFunction0
import search.SearchFragmentHandler
import search.SearchFragmentProvider
import app.continuations.DispatchingSuspendLambda
import app.dispatch4.CallbackDispatcher
import kotlinx.coroutines.CoroutineScope
import search.StaggeredScrollListener
import app.util4.AppStyleConfig
import app.util4.FilterUtils
import app.util4.SortOptionFactory
import app.util4.animateLayoutEnter
import app.util4.animateLayoutExit
import app.util4.clickWithDebounce
import app.util4.configureStaggeredGrid
import app.util4.dpToPx
import app.util4.getBrandColor
import app.util4.isLargeScreen
import app.util4.setFontTypeface
import app.userstore.CurrencyRepository
import app.userstore.LayoutPreferenceStore
import app.userstore.SearchHistoryRepository

@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment<SearchBinding, SearchViewModel>() {

    override val viewModel: SearchViewModel by viewModels()
    /**
     * Owned by the activity rather than this fragment, so any other fragment in the same activity
     * that asks with the same owner sees the same filters; onDestroy resets its filtering flag for
     * that reason.
     */
    private val filtersViewModel: FiltersSharedViewModel by viewModels(ownerProducer = { requireActivity() })
    /**
     * Lazy, so it is read once on first use after injection has filled productsCursor; later
     * changes to the repository's symbol are not seen, and a null symbol becomes an empty string.
     */
    val userCurrencySymbol by lazy {
        productsCursor.currencySymbol.orEmpty()
    }
    /**
     * Passed to permissionLauncher when the QR button in the toolbar is tapped.
     */
    val requiredPermissions = arrayOf(Manifest.permission.CAMERA)
    @Inject
    lateinit var productsCursor: CurrencyRepository
    @Inject
    lateinit var pendingRequest: LayoutPreferenceStore
    /**
     * Null or empty means loadSearchResults sends no filter params; toggleSearchMode sets it back
     * to null on return to quick mode.
     */
    var selectedFilters: ArrayList<BaseModel.Filter>? = null
    @Inject
    lateinit var languageWords: LanguageWords
    /**
     * The query at the moment filters were last applied from the filter button; it is sent with
     * every fetch.
     */
    var lastFilterQuery: String? = null
    /**
     * Read by onAction to choose which layout a result fills and which loader is shown.
     */
    var isFullSearchMode = false
    val searchHistoryAdapter = CallbackHolder()
    private val filterAdapter = MultiTypeAdapter(1)
    private val productsAdapter = ProductGridAdapter().apply { setHasStableIds(true) }
    val suggestionsAdapter = ProductItemAdapter().apply { setHasStableIds(true) }
    @Inject
    lateinit var analyticsEvents: ProductAnalyticsTracker
    var isFirstLoad = false

    /**
     * Refilled on each full-mode result with that result's sort options, or with the built
     * defaults when the result has none.
     */
    val searchHistory = arrayListOf<Any>()
    var searchQuery: String = ""
    @Inject
    lateinit var sortUtils: SearchHistoryRepository
    /**
     * Set when the shared filters change, so the next full-mode result recomputes the filters
     * container's visibility once; it is then cleared.
     */
    var filtersPendingUpdate: Boolean = false

    /** The last submitted query, as the screen's callbacks name it. */
    var query: String
        get() = searchQuery
        set(value) {
            searchQuery = value
        }
    /** The injected stores under the names the screen's callbacks read. */
    val currencyDataStore get() = productsCursor
    val listTypeDataStore get() = pendingRequest
    val searchHistoryDataStore get() = sortUtils
    lateinit var filterUtils: FilterUtils
    /** The camera permission's answer: granted opens the QR scanner, denied explains why it's asked. */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { CallbackDispatcher(this, 12).onResult(it) }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        SearchBinding.inflate(inflater, container, false)

    /**
     * Styles both empty states the same way with the brand color and localized texts, then wires
     * the sort bar, the three recyclers, the toolbar's search callbacks and the filters view.
     */
    override fun setupViews() {
        filterUtils = FilterUtils()
        viewBinding?.apply {
            val titleTv = tvSectionTitle
            val fullModeBinding = emptyStateFull
            val quickModeBinding = emptyStateQuick
            // The key path "**" matches every layer, so the whole loader is tinted; SRC_ATOP keeps
            // each layer's own alpha.
            loadingAnimation.addValueCallback(
                KeyPath("**"),
                LottieProperty.COLOR_FILTER,
            ) {
                PorterDuffColorFilter(
                    getBrandColor(),
                    PorterDuff.Mode.SRC_ATOP,
                )
            }
            quickModeBinding.tvEmptyStateTitle.setFontTypeface(FontTypeface.MEDIUM)
            fullModeBinding.tvEmptyStateTitle.setFontTypeface(FontTypeface.MEDIUM)
            quickModeBinding.icon.imageTintList = ColorStateList.valueOf(getBrandColor())
            fullModeBinding.icon.imageTintList = ColorStateList.valueOf(getBrandColor())
            quickModeBinding.tvEmptyStateTitle.text = languageWords.pages.checkout["empty_search_results"]
            quickModeBinding.subtitle.text = languageWords.mobileApp.strings["this_product_not_found"]
            fullModeBinding.tvEmptyStateTitle.text = languageWords.pages.checkout["empty_search_results"]
            fullModeBinding.subtitle.text = languageWords.mobileApp.strings["this_product_not_found"]
            lifecycleScope.launch {
                toolbar.binding.searchView.requestFocus()
            }
            // Starts collecting view-model data into productsAdapter and the stored history.
            loadInitialData()
            // Installs the staggered grid layout manager and the paging scroll listener on the
            // products list.
            attachScrollListener()
            arrangeSortView?.apply {
                // The sorting control starts hidden; each full-mode result sets its visibility
                // again.
                setSortingVisible(false)
                setOnSortingClick {
                    // The sort direction is flipped before the sort sheet opens.
                    viewModel.toggleSortingDirection()
                    // The sort sheet with the results' sort options; a choice reloads them sorted (SearchFragmentHandler kind 10).
                    SwitchedFunction0(10, this@SearchFragment, this).invoke()
                }
                setOnTabItemClick { index ->
                    viewModel.onSortingItemClick(index)
                }
            }

            lifecycleScope.launch {
                viewBinding?.productsRecycler?.apply {
                    isNestedScrollingEnabled = true
                    adapter = productsAdapter
                }
            }
            // Leaves 6dp after each product cell.
            productsRecycler.addItemDecoration(SpacingItemDecoration(endSpacing = 6f.dpToPx()))
            historyRecycler.apply {
                adapter = searchHistoryAdapter
            }
            chipsRecycler.apply {
                addItemDecoration(SpacingItemDecoration(endSpacing = 4f.dpToPx()))
                // Chips flow left to right and wrap onto new rows when a row is full.
                layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW).apply {
                    flexWrap = FlexWrap.WRAP
                    requestLayout()
                }
            }
            toolbar.onBtnBackClick = { NavHostFragment.findNavController(this@SearchFragment).navigateUp() }
            // Only onEnterClicked stores the query in searchQuery. onTextChanged drops back to
            // quick mode, clears the shared filtering flag and fetches page 1 of the typed text.
            // displayFullSearchResult switches to full mode with the given query but leaves
            // searchQuery unchanged.
            toolbar.setSearchListeners(
                onQrCodeClicked = {
                    permissionLauncher.launch(requiredPermissions)
                },
                onTextChanged = { query ->
                    filtersViewModel.setFilteringState(false)
                    isFullSearchMode = false
                    toggleSearchMode(isFullSearchMode)
                    toolbar.showSearchProgress(true)
                    loadSearchResults(1, query)
                },
                onTextCleared = {
                    searchQuery = ""
                    viewModel.clearSearchResults()
                },
                onEnterClicked = { query ->
                    // A submitted query is kept in the search history.
                    SearchFragmentHandler(this@SearchFragment, 2)(query)
                    isFullSearchMode = true
                    searchQuery = query
                    toggleSearchMode(isFullSearchMode)
                    loadSearchResults(1, query)
                },
                displayFullSearchResult = { query ->
                    viewBinding?.toolbar?.clearSearchFocus()
                    isFullSearchMode = true
                    toggleSearchMode(isFullSearchMode)
                    loadSearchResults(1, query)
                },
            )

            // Reloads page 1 of searchQuery, which is the last query submitted with enter, or
            // empty after the text was cleared.
            swipeRefresh.setOnRefreshListener {
                loadSearchResults(1, searchQuery)
            }
            titleTv.setFontTypeface(FontTypeface.MEDIUM)
            titleTv.text = languageWords.mobileApp.strings["search_history"]
            // Returns to quick mode and clears the results before the confirm sheet is shown.
            btnClearSearchHistory.clickWithDebounce {
                isFullSearchMode = false
                toggleSearchMode(isFullSearchMode)
                viewModel.clearSearchResults()
                // Asks before the history is cleared; the sheet answers with "delete_history".
                SearchFragmentHandler(this@SearchFragment, 4)(null)
            }
            // With a null filter, the reset filter params are pushed to the view model before the
            // full filters sheet opens.
            filtersView.apply {
                // A chip opens its own filter's sheet (SearchFilterHandler kind 0); the filter button resets and
                // opens the whole filters sheet (SearchFragmentHandler's last kind), as a listing's button does.
                onFilterClick = { filters, filter ->
                    if (filter != null) SearchFilterHandler(this@SearchFragment, 0)(filters, filter) else {
                    viewModel.setFilteredProducts(filterUtils.reset())
                    SearchFragmentHandler(this@SearchFragment, 13)(filters) }
                }
                // Remembers the chosen filters and the query they were applied to, then lets the
                // view model filter the results.
                onFiltersClick = { filters ->
                    selectedFilters = filters
                    lastFilterQuery = searchQuery
                    viewModel.applyFilters(searchQuery, filters)
                }
            }
        }
    }

    /**
     * Both product lists send taps to openProductDetails. Their cart, like and notify actions go
     * to separate SearchFilterHandler kinds: 1, 3 and 4 for the grid, and 2, 5 and 6 for the
     * suggestions.
     */
    override fun setupListeners() {
        super.setupListeners()
        searchHistoryAdapter.apply {
            // Puts the row's name into the search field; a null name gives empty text.
            onHistoryClick = { historyItem ->
                viewBinding?.toolbar?.searchInput?.setText(historyItem.name.orEmpty())
            }
            onDeleteClick = {
                viewModel.clearSearchResults()
            }
            // A kept query's row puts it back in the search bar.
            onQueryClick = SearchFragmentHandler(this@SearchFragment, 12)
        }
        filterAdapter.apply {
            // The value is converted with toString, so a null value arrives as "null".
            onItemClicked = { value: Any? ->
                viewModel.updateSelectedAttributes(value.toString())
            }
        }
        productsAdapter.apply {
            onProductClick = { productId ->
                openProductDetails(productId)
            }
            onAddToCartClick = SearchFilterHandler(this@SearchFragment, 1)
            onLikeClick = SearchFilterHandler(this@SearchFragment, 3)
            onNotifyMeClick = SearchFilterHandler(this@SearchFragment, 4)
        }
        suggestionsAdapter.apply {
            onProductClick = { productId ->
                openProductDetails(productId)
            }
            onAddToCartClick = SearchFilterHandler(this@SearchFragment, 2)
            onLikeClick = SearchFilterHandler(this@SearchFragment, 5)
            onNotifyMeClick = SearchFilterHandler(this@SearchFragment, 6)
        }

    }

    /** Tracks the tapped product and opens its details. */
    fun openProductDetails(product: BaseProduct) {
        analyticsEvents.trackProductClicked(product, userCurrencySymbol)
        showProductDetails(product)
    }

    /** The grid form of the results, with its paging listener. */
    fun ofScrollState() = attachScrollListener()

    /**
     * Does nothing while the view binding is null. configureStaggeredGrid picks the grid from the
     * screen size and the product cell's button style and returns its layout manager, which the
     * scroll listener then uses to follow the scroll position.
     */
    fun attachScrollListener() {
        viewBinding?.productsRecycler?.let { recycler ->
            val isLargeScreen = recycler.context.isLargeScreen()
            val buttonType = AppStyleConfig.productCellStyle.buttonType
            val layoutManager = recycler.configureStaggeredGrid(
                productsAdapter,
                isLargeScreen,
                buttonType,
            )

            recycler.addOnScrollListener(
                StaggeredScrollListener(
                    layoutManager = layoutManager,
                    fragment = this@SearchFragment
                )
            )
        }
    }

    /**
     * Runs before super so the shared filters model does not keep the filtering state once this
     * screen is gone.
     */
    override fun onDestroy() {
        filtersViewModel.setFilteringState(false)
        super.onDestroy()
    }

    /**
     * The listeners below are tied to viewLifecycleOwner, so they stop when the view is destroyed
     * even if the fragment instance is kept.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.isFirstLoad = false
        // The delete sheet's confirm (shown on this screen's parent manager) clears the history.
        parentFragmentManager.setFragmentResultListener("delete_history", viewLifecycleOwner) { _, _ ->
            SearchFragmentProvider(this, 3)()
        }
        // Each emission restarts paging. For example, if filters change while page 3 is shown,
        // currentPage becomes 1 and page 1 is requested with the new filters. Because
        // syncFilterSelection edits the emitted list in place, that same list becomes
        // selectedFilters.
        filtersViewModel.filters.observe(viewLifecycleOwner) { filters ->
            filters?.let { syncFilterSelection(it) }
            selectedFilters = filters
            filtersPendingUpdate = true
            viewModel.pagination.currentPage = 1
            loadSearchResults(1, searchQuery)
        }
        // Collected only while the view is at least STARTED; post defers the tab selection to a
        // later pass of the main loop, after any pending layout of the sort view.
        viewModel.selectedIdFlow
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { id ->
                viewBinding?.arrangeSortView?.apply {
                    post {
                        setSelectTabItem(id)
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Handles two event types: loader visibility, and search results, which are routed by
     * isFullSearchMode.
     */
    override fun onAction(action: BaseEvent) {
        super.onAction(action)
        when (action) {
            is ShowLoaderEvent -> if (action.showLoader) {
                if (isFullSearchMode) {
                    val swipeRefresh = viewBinding?.swipeRefresh
                    // Example: in full mode with 20 products shown and no pull-to-refresh in
                    // progress, the bottom animation shows and the results are hidden; with 0
                    // products, or during a pull-to-refresh, the swipe spinner is used.
                    if (swipeRefresh != null && !swipeRefresh.isRefreshing && productsAdapter.items.size > 0) {
                        // Further pages show the bottom loader instead of the pull-to-refresh spinner
                        viewBinding?.loadingAnimation?.visibility = View.VISIBLE
                        viewBinding?.resultsContainer?.visibility = View.GONE
                    } else {
                        viewBinding?.swipeRefresh?.isRefreshing = true
                    }
                } else {
                    viewBinding?.toolbar?.showSearchProgress(true)
                }
            } else {
                // A hide event clears all three indicators whatever the mode.
                viewBinding?.loadingAnimation?.visibility = View.GONE
                viewBinding?.swipeRefresh?.isRefreshing = false
                viewBinding?.toolbar?.showSearchProgress(false)
            }

            is SearchProductsSuccess -> {
                // Analytics are sent for every successful result, in both modes, before any view
                // is updated.
                analyticsEvents.logEvent("search_product")
                analyticsEvents.trackScreenView("MainActivity", "\u0646\u062a\u0627\u0626\u062c \u0627\u0644\u0628\u062d\u062b")
                val searchedProducts = action.products
                analyticsEvents.trackProductSearch(
                    searchQuery,
                    context as ViewComponentManager.FragmentContextWrapper?,
                    searchedProducts.size,
                )
                if (isFullSearchMode) {
                    // The empty state and the results container are always opposite, and the
                    // loader is hidden either way.
                    viewBinding?.emptyStateFull?.root?.visibility = if (searchedProducts.isNotEmpty()) View.GONE else View.VISIBLE
                    viewBinding?.loadingAnimation?.visibility = View.GONE
                    viewBinding?.resultsContainer?.visibility = if (searchedProducts.isEmpty()) View.GONE else View.VISIBLE

                    searchHistory.apply {
                        clear()
                        addAll(action.sortOptions.ifEmpty { SortOptionFactory.buildSortOptions(languageWords) })
                    }
                    viewBinding?.arrangeSortView?.setSortingVisible(searchHistory.isEmpty())
                    // Both adapters get the same page number and product list.
                    productsAdapter.updateProducts(viewModel.pagination.currentPage, searchedProducts)
                    suggestionsAdapter.updateProducts(viewModel.pagination.currentPage, searchedProducts)
                    val filters = action.filters
                    viewBinding?.filtersView?.apply {
                        // Only on the first result after a filter change. For example, if the
                        // result has no filters but two are selected, the container stays visible;
                        // if both are empty, it is hidden.
                        if (filtersPendingUpdate) {
                            binding.filtersContainer.visibility = if (filters == null || filters.isEmpty()) {
                                if (!selectedFilters.isNullOrEmpty()) View.VISIBLE else View.GONE
                            } else {
                                View.VISIBLE
                            }
                            filtersPendingUpdate = false
                        }
                        // A non-empty filter list from the result always shows the container and
                        // replaces the chips; the selected filters and their count are then passed
                        // to the view.
                        filters?.let {
                            if (it.isNotEmpty()) {
                                binding.filtersContainer.visibility = View.VISIBLE
                                setFilters(it)
                            }
                            setFilteredProducts(it)
                            setSelectedFilters(
                                selectedFilters,
                                !selectedFilters.isNullOrEmpty(),
                                true,
                                selectedFilters?.size ?: 0,
                            )
                        }
                    }
                } else {
                    // Quick Search Mode
                    viewBinding?.emptyStateQuick?.root?.visibility = if (searchedProducts.isEmpty()) View.VISIBLE else View.GONE
                    // In quick mode the products are listed in the history adapter, priced with
                    // the user's currency symbol.
                    searchHistoryAdapter.updateItems(searchedProducts, userCurrencySymbol, languageWords)
                }
            }

            else -> {}
        }
    }

    /**
     * Each layout animates only when the target layout is hidden, so calling this again with the
     * current mode only sets the flag. Entering quick mode also hides the filters view and drops
     * the selected filters.
     */
    fun toggleSearchMode(isFullSearch: Boolean) {
        isFullSearchMode = isFullSearch
        if (isFullSearch && viewBinding?.fullSearchLayout?.visibility == View.GONE) {
            viewBinding?.fullSearchLayout?.animateLayoutEnter(requireContext(), false)
            viewBinding?.quickSearchLayout?.animateLayoutExit(requireContext(), false)
            viewBinding?.filtersView?.visibility = View.VISIBLE
        }
        if (!isFullSearch && viewBinding?.quickSearchLayout?.visibility == View.GONE) {
            viewBinding?.quickSearchLayout?.animateLayoutEnter(requireContext(), true)
            viewBinding?.fullSearchLayout?.animateLayoutExit(requireContext(), true)
            viewBinding?.filtersView?.visibility = View.GONE
            filterUtils.reset()
            selectedFilters = null
        }
    }

    /**
     * Example: if selectedFilters is null or [], the filters argument is null; otherwise params
     * are built from them with no sort label.
     */
    fun loadSearchResults(
        page: Int,
        query: String,
    ) {
        viewModel.fetchSearchProducts(
            page = page,
            query = query,
            lastFilterQuery = lastFilterQuery,
            filters = if (selectedFilters.isNullOrEmpty()) {
                null
            } else {
                filterUtils.buildFilterParams(
                    selectedSortLabel = null,
                    selectedFilters = selectedFilters,
                )
            },
        )
    }

    /**
     * Does nothing while the view binding is null; both coroutines are tied to the fragment's
     * lifecycleScope.
     */
    fun loadInitialData() {
        viewBinding?.let { binding ->
            lifecycleScope.launch {
                viewModel.collectDataIn(null, binding, productsAdapter)
            }
            // The stored search history, shown in the history list (hidden when empty).
            lifecycleScope.launch(block = DispatchingSuspendLambda(this, binding, null, 8) as suspend CoroutineScope.() -> Unit)
        }
    }

    // Replaces entries of the given list with the already selected filters carrying the same label
    fun syncFilterSelection(selectedFilters: ArrayList<BaseModel.Filter>) {
        // Runs only when filters were already selected and the new list has entries. Example: if
        // the old list is [Color] and the new list is [Color, Size], index 0 is replaced by the
        // old Color object, which keeps its selection, and Size is left as it is.
        if (this.selectedFilters != null && selectedFilters.isNotEmpty()) {
            selectedFilters.forEachIndexed { index, newFilter ->
                val matchingFilter = this.selectedFilters?.find { oldFilter ->
                    oldFilter.label == newFilter.label
                }
                if (matchingFilter != null && index >= 0 && index < selectedFilters.size) {
                    selectedFilters[index] = matchingFilter
                }
            }
        }
    }

    companion object {
        private const val DEFAULT_INDEX = 0

        // Requests the next page of the full search results
        fun loadNextPage(fragment: SearchFragment) {
            // Marks a search as pending before the request so the view model can tell a page load
            // is in flight.
            fragment.viewModel.isSearchPending = true
            fragment.viewBinding?.loadingAnimation?.visibility = View.VISIBLE
            fragment.viewBinding?.resultsContainer?.visibility = View.GONE
            val pagination = fragment.viewModel.pagination
            // Example: if the current page is 2, it becomes 3, and page 3 of searchQuery is
            // requested with the current filters.
            pagination.currentPage = pagination.currentPage + 1
            fragment.loadSearchResults(
                fragment.viewModel.pagination.currentPage,
                fragment.searchQuery,
            )
        }
    }

}
