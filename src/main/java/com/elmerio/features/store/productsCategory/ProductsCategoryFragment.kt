/*
 * Shows a paged product list inside a parent fragment, for a category, a search, a tag, or
 * products passed in as arguments. onCreate reads the arguments that define the query, and
 * loadProducts sends it to the view model's plain or filtered load. Results come back as events
 * through onAction, which fills both adapters and updates the sort options, filter chips and
 * analytics. The view model holds the page state: scroll listeners advance currentPage and reload,
 * while category changes, refreshes, sorting and filtering reset it. Filter visibility is shared
 * with the parent through FiltersSharedViewModel, and filterUtils exists only once onViewCreated
 * has run.
 */
package com.elmerio.features.store.productsCategory

import app.callbacks3.BaseEvent
import app.callbacks.Action
import app.callbacks3.SetTitleEvent
import app.callbacks3.ShowLoaderEvent
import app.home.adapters.ProductGridAdapter
import app.home.adapters.ProductItemAdapter
import analytics.ProductAnalyticsTracker
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.google.android.material.tabs.TabLayout
import com.elmerio.features.store.filter.FiltersSharedViewModel
import com.elmerio.models.BaseModel
import com.elmerio.models.BaseProduct
import com.elmerio.models.LanguageWords
import com.elmerio.models.ProductsCategory
import com.elmerio.models.StoreCategory
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.models.appArchitecture.enums.FontTypeface
import com.elmerio.models.toBaseProductList
import app.ui.binding.FragmentProductsCategoryBinding
import app.decoration.SpacingItemDecoration
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.products.category.OnFilteredProductsLoaded
import app.products.category.OnProductsLoaded
import app.products.category.OnUpdateCategory
import app.products.category.ProductsCategoryEvent
import app.products.category.ProductsCategoryHandler
import app.products.category.ProductsCategoryActions
import app.products.category.ArgumentsProvider
import app.userstore.CategoriesRepository
import app.userstore.CurrencyRepository
import app.util4.DimensionUnit
import app.userstore.LayoutPreferenceStore
import app.util4.AppStyleConfig
import app.util4.FilterUtils
import app.util4.LayoutSize
import app.util4.SortOptionFactory
import app.util4.SheetLauncher
import com.elmerio.views.arrangeSort.ArrangeSortView
import app.util4.StoreSettingsReader
import app.util4.dpToPx
import utils.getColorCompat
import app.util4.setMargins as margin
import utils.refreshColors
import app.util4.configureStaggeredGrid as setupGridProductsList
import app.util4.configureLinearList as setupSimpleCardList
import app.util4.isLargeScreen
import app.userstore.ProductsListType
import app.binding.utils.ViewHelpers

/**
 * Receives its binding and view model through the generated Hilt base class, and gets every result
 * of its loads back through onAction.
 */
class ProductsCategoryFragment :
    Hilt_ProductsCategoryFragment<FragmentProductsCategoryBinding, ProductsCategoryViewModel>() {

    @Inject
    lateinit var currencyRepository: CurrencyRepository
    private val categoryViewModel: ProductsCategoryViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so the parent and its sibling screens see the same
     * filters-visible state.
     */
    val sharedFiltersViewModel: FiltersSharedViewModel by viewModels(ownerProducer = { requireParentFragment() })
    /**
     * Read once from the arguments and then kept for the fragment's lifetime, so the tab setup in
     * onViewCreated finds the same list again when the view is rebuilt.
     */
    private val categoriesLiveData by lazy { arguments?.getParcelableArrayList<StoreCategory>("categories_list") }
    /**
     * Passed only to the plain load path, as the productIds of loadProducts.
     */
    private val productIdsLiveData by lazy { arguments?.getStringArrayList("ids_list") }
    val isChosenProductsLiveData: Boolean by lazy { arguments?.getBoolean("is_chosen_products") ?: false }

    /** Whether the screen lists chosen products; its cells' events then go one level further up. */
    fun isChosenProducts(): Boolean = isChosenProductsLiveData
    /** The chosen products as ProductsCategoryArguments passes them (a home section's "Display all"). */
    @Suppress("UNCHECKED_CAST")
    private val chosenProductsLiveData by lazy { ArgumentsProvider(this, 4)() as ArrayList<BaseProduct>? }
    /**
     * Set by OnUpdateCategory and cleared by the next OnFilteredProductsLoaded.
     */
    var shouldRefreshFilters: Boolean = false
    /**
     * The filters the user applied; null or empty means the filtered load gets no filter map.
     */
    var selectedFilters: ArrayList<BaseModel.Filter>? = null
    var selectedCategoryId: String? = null
    var initialItemId: String? = null
    var brandId: String? = null
    private var searchKeyword: String? = null
    private var showAllType: String? = null
    private var tagId: Long? = null
    private var tagIdString: String? = null
    private var addMargin: Boolean = true
    private val productsAdapter = ProductGridAdapter().apply { setHasStableIds(true) }
    private val chosenProductsAdapter = ProductItemAdapter().apply { setHasStableIds(true) }
    private val sortOptions = arrayListOf<ProductsCategory.SortOption>()
    /**
     * Key of the sort option sent with every load until the sort sheet returns another key.
     */
    var selectedSort: String = "ourSuggest"
    /**
     * Cleared by onFirstViewCreated, and again each time inQuickSale emits true.
     */
    private val seenProductIds = arrayListOf<String>()
    /**
     * Set in onViewCreated; resetFilters, resetAndReload and the filtered load throw if they run
     * before it.
     */
    lateinit var filterUtils: FilterUtils
    @Inject
    lateinit var dimensionUnit: DimensionUnit
    var analyticsScreenName: String? = null
    @Inject
    lateinit var analyticsEvents: ProductAnalyticsTracker
    @Inject
    lateinit var languageWords: LanguageWords
    @Inject
    lateinit var appData: AppData
    @Inject
    lateinit var categoriesDataStore: CategoriesRepository
    @Inject
    lateinit var listTypeDataStore: LayoutPreferenceStore
    /**
     * Sent with the analytics event of filtered loads; nothing shown here assigns it.
     */
    var categoryName: String = ""
    /** The list layout last read from [listTypeDataStore]; SuspendBlock kind 18 lays the list out again when it changes. */
    var listType: ProductsListType? = null
    /** The store's categories, appended from [categoriesDataStore] (SuspendBlock kind 20). */
    val categories = arrayListOf<StoreCategory>()
    /** [categoriesDataStore], as SuspendBlock's title kind names it. */
    val categoriesData: CategoriesRepository get() = categoriesDataStore

    /**
     * A tap on the sort button opens the sort sheet with the listing's [sortOptions] (as the
     * categories screen's OnSortingClick does); the chosen option's key goes to [onSort].
     */
    fun ArrangeSortView.setOnSortClickListener(onSort: (String) -> Unit) = setOnSortingClick {
        SheetLauncher.showSortSheet(
            parentFragmentManager,
            sortOptions,
            languageWords.pages.categories["sorting"].orEmpty(),
            selectedSort,
            "ProductsCategoryFragment",
            analyticsEvents,
        ) { option -> onSort(option.key.orEmpty()) }
    }

    /** The layout of [ProductsListType.Vertical]: the grid (the arrange view's tab 0, as ProductsCategoryActions kind 5 lays it out). */
    fun showVerticalList() = setupGridList()

    /** The layout of every other list type: the one-column list (tab 1). */
    fun showGridList() = setupInfiniteScrollList()
    @Inject
    lateinit var currencyDataStore: CurrencyRepository

    /**
     * Shows the loading animation and hides the sort and filter tools while a later page loads
     * over a non-empty list.
     */
    private fun showContentState() {
        binding?.loadingView?.visibility = View.VISIBLE
        binding?.toolsContainer?.visibility = View.GONE
    }

    /**
     * Clears the filter state held in filterUtils, in this fragment and in the chip view, so a new
     * category starts with no filters applied.
     */
    private fun resetFilters() {
        filterUtils.clearFilters()
        selectedFilters = null
        binding?.filtersView?.setSelectedFilters(null, false, false, 0)
    }

    /**
     * Kotlin binds && tighter than ||, so the plain load runs when both the category and the
     * search are null, or when the category is "offers". Example: with no category and no search,
     * or with "offers", the plain load runs. With "42", the filtered load runs, and it gets a
     * filter map only if filters are selected.
     */
    fun loadProducts() {
        if (selectedCategoryId == null && searchKeyword == null || selectedCategoryId == "offers") {
            getViewModel().loadProducts(
                type = showAllType,
                categoryId = selectedCategoryId,
                query = searchKeyword,
                tag = tagId,
                sort = selectedSort,
                tagString = tagIdString,
                productIds = productIdsLiveData
            )
        } else {
            getViewModel().loadFilteredProducts(
                categoryId = selectedCategoryId,
                sort = selectedSort,
                tagString = tagIdString,
                filters = if (!selectedFilters.isNullOrEmpty()) {
                    filterUtils.buildFilterMap(selectedCategoryId.orEmpty(), selectedFilters)
                } else {
                    null
                }
            )
        }
    }

    override fun getViewModel(): ProductsCategoryViewModel = categoryViewModel

    /**
     * Starts again at page 1 without filters; used by pull-to-refresh and by the "child_cation"
     * fragment result.
     */
    fun resetAndReload() {
        getViewModel().pagination.currentPage = 1
        filterUtils.clearFilters()
        selectedFilters = null
        loadProducts()
    }

    /**
     * Page 1 replaces the list, so the scroll to the top is posted until the recycler has laid out
     * the new items. Both adapters get the same page, so switching layouts needs no reload.
     */
    private fun showProducts(list: ArrayList<BaseProduct>) {
        binding?.emptyStateView?.visibility = if (list.isNotEmpty()) View.GONE else View.VISIBLE
        if (getViewModel().pagination.currentPage == 1) binding?.recyclerView?.post { binding?.recyclerView?.scrollToPosition(0) }
        productsAdapter.updateProducts(getViewModel().pagination.currentPage, list)
        chosenProductsAdapter.updateProducts(getViewModel().pagination.currentPage, list)
    }

    /**
     * One-column layout over chosenProductsAdapter. Passed-in chosen products get no paging
     * listener, since all of them are already in the list.
     */
    fun setupInfiniteScrollList() {
        binding?.recyclerView?.apply {
            val layoutManager = setupSimpleCardList(chosenProductsAdapter)
            // The listener of the layout shown before goes with it, so one listener pages the list.
            clearOnScrollListeners()
            if (showAllType != "ChosenProducts") {
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // No further page is asked for while one is loading.
                        if (getViewModel().isFetching) return
                        // Loads the next page only while scrolling down, when the last row is
                        // visible and the server reports a next page. Example: 20 items, last
                        // visible index 19, next not null, so the page goes from 1 to 2.
                        if (dy > 0 && layoutManager.findLastVisibleItemPosition() == layoutManager.itemCount - 1 &&
                            getViewModel().pagination.next != null
                        ) {
                            getViewModel().pagination.currentPage += 1
                            loadProducts()
                        }
                    }
                })
            }
        }

    }

    /**
     * Staggered grid over productsAdapter, sized for large screens and for the cell button style.
     */
    fun setupGridList() {
        binding?.recyclerView?.apply {
            val layoutManager = setupGridProductsList(
                productsAdapter, context.isLargeScreen(),
                AppStyleConfig.productCellStyle.buttonType
            )
            // The listener of the layout shown before goes with it, so one listener pages the list.
            clearOnScrollListeners()
            if (showAllType != "ChosenProducts") {
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // No further page is asked for while one is loading.
                        if (getViewModel().isFetching) return
                        // The staggered layout reports a last visible position per span, so the
                        // largest one is compared with the last index. Example: spans at 18 and 19
                        // of 20 items give 19, which triggers the next page.
                        if (dy > 0 && layoutManager.findLastVisibleItemPositions(null).maxOrNull() == layoutManager.itemCount - 1 &&
                            getViewModel().pagination.next != null
                        ) {
                            getViewModel().pagination.currentPage += 1
                            loadProducts()
                        }
                    }
                })
            }
        }

    }

    /**
     * Matches by label and swaps in the selected instance at the same index, so refetched filters
     * keep the user's choices. Filters without a match stay as they are, and with no selection the
     * list is unchanged.
     */
    fun restoreFilterSelection(list: ArrayList<BaseModel.Filter>) {
        for (i in list.indices) {
            val filter = list[i]
            selectedFilters?.find { it.label == filter.label }?.let { selectedFilter ->
                // Replace the filter in the list with the selected one
                list[i] = selectedFilter
            }
        }
    }

    /**
     * Receives the view model's events for loading state and results, the tab bar's category
     * changes, and refreshes.
     */
    override fun onAction(action: BaseEvent) {
        super.onAction(action)
        when (action) {
            is ShowLoaderEvent -> {
                // Three cases. Loading more while items are shown and no pull-refresh is running
                // shows the loading view. Loading with an empty list shows the pull-refresh
                // spinner. Loading finished hides both. Loading over a non-empty list during a
                // pull-refresh changes nothing.
                if (binding?.swipeRefresh?.isRefreshing == false && action.showLoader && productsAdapter.products.size > 0) showContentState() else if (action.showLoader && productsAdapter.products.size == 0) binding?.swipeRefresh?.isRefreshing =
                    true else if (!action.showLoader) {
                    binding?.loadingView?.visibility = View.GONE
                    binding?.swipeRefresh?.isRefreshing = false
                }
            }

            is OnUpdateCategory -> {
                // Resets the filters, the filter visibility and the whole pagination object before
                // loading the new category.
                sharedFiltersViewModel.setFiltersVisible(false)
                resetFilters()
                getViewModel().pagination = BaseModel.Pagination()
                // Example: a category with id "offers" keeps "offers", so loadProducts takes the
                // plain path. Any other category is stored as its numId, for example "17", which
                // takes the filtered path.
                selectedCategoryId =
                    action.category.id.takeUnless { it != "offers" } ?: action.category.numId.toString()
                // One-shot flag: the next OnFilteredProductsLoaded sets filter visibility from whether
                // filters came back, then clears it.
                shouldRefreshFilters = true
                loadProducts()
            }

            is OnProductsLoaded -> {
                // Results of the plain load. Its sort options come from the response, and its
                // filter chips are always hidden.
                action.productsCategory.apply {
                    analyticsEvents.logCategoryProducts(
                        category?.categoryID,
                        category?.categoryName,
                        (data ?: arrayListOf()).toBaseProductList(),
                        analyticsScreenName
                    )
                    this@ProductsCategoryFragment.sortOptions.clear()
                    // When the response has no sort options, the list stays empty and showSorting
                    // gets true.
                    this@ProductsCategoryFragment.sortOptions.addAll(this.sortOptions ?: arrayListOf())
                    binding?.arrangeSortView?.showSorting(this@ProductsCategoryFragment.sortOptions.isEmpty())
                    binding?.loadingView?.visibility = View.GONE
                    category?.pageTitle?.let {
                        if (it.isNotEmpty()) postEvent(SetTitleEvent(it), false)
                    }
                    // Without data, the tools and the list keep their current state.
                    data?.let {
                        binding?.toolsContainer?.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
                        showProducts(it.toBaseProductList())
                    }
                    binding?.filtersView?.setFiltersVisible(false)
                }
            }

            is OnFilteredProductsLoaded -> {
                // Analytics needs a numeric id: "42" gives 42, while null or "offers" gives 0.
                val categoryId =
                    if (selectedCategoryId?.toLongOrNull() != null) selectedCategoryId?.toLong() as Long else 0L
                val baseProducts = action.products
                val baseFilters = action.filters
                analyticsEvents.logCategoryProducts(categoryId, categoryName, baseProducts, analyticsScreenName)

                binding?.loadingView?.visibility = View.GONE
                sortOptions.clear()
                // Plain listings rebuild sort options from language words each load, while
                // OnProductsLoaded uses the options sent with the category.
                sortOptions.addAll(SortOptionFactory.buildSortOptions(languageWords))
                binding?.arrangeSortView?.showSorting(sortOptions.isEmpty())
                binding?.toolsContainer?.visibility = if (baseProducts.isNotEmpty()) View.VISIBLE else View.GONE
                showProducts(baseProducts)
                // With filters returned, the chips are shown and refilled, and the current
                // selection and its count are marked again. With null, the chips are left as they
                // are.
                binding?.filtersView?.apply {
                    if (shouldRefreshFilters) {
                        setFiltersVisible(!baseFilters.isNullOrEmpty())
                        shouldRefreshFilters = false
                    }
                    baseFilters?.let { filters ->
                        if (filters.isNotEmpty()) {
                            setFiltersVisible(true)
                            setFilters(filters)
                        }
                        setFilteredProducts(filters)
                        setSelectedFilters(
                            selectedFilters,
                            !selectedFilters.isNullOrEmpty(),
                            true,
                            selectedFilters?.size ?: 0
                        )
                    }
                }
                // A filtered listing is tracked only when the user has selected at least one
                // filter.
                if (!selectedFilters.isNullOrEmpty()) {
                    analyticsEvents.trackProductListFiltered(
                        categoryName,
                        selectedFilters,
                        selectedCategoryId,
                        selectedSort,
                        baseProducts.size
                    )
                }
            }

            is ProductsCategoryEvent.REFRESH -> {
                // Same reset as OnUpdateCategory, but it keeps the current category and does not
                // set shouldRefreshFilters.
                sharedFiltersViewModel.setFiltersVisible(false)
                resetFilters()
                getViewModel().pagination = BaseModel.Pagination()
                loadProducts()
            }
        }
    }

    /**
     * Reads the query arguments once per fragment instance; the category starts as the passed
     * item_id.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        arguments?.apply {
            initialItemId = getString("item_id", null)
            selectedCategoryId = initialItemId
            brandId = getString("brand_id", null)
            searchKeyword = getString("search_keyword", null)
            showAllType = getString("showAllType", null)
            // A missing tag_id reads as 0, which is kept as null so no tag is sent.
            tagId = if (getLong("tag_id") == 0L) null else getLong("tag_id")
            tagIdString = getString("tag_id", null)
            // Defaults to false when the argument is missing, although the field starts as true.
            addMargin = getBoolean("add_margin", false)
        }
        // The parent can post a "child_cation" result to make this list start again without
        // filters.
        parentFragmentManager.setFragmentResultListener("child_cation", this) { _, _ ->
            resetAndReload()
        }
    }

    /**
     * Hides the shared filters so the parent does not keep showing filters for a list that is
     * gone.
     */
    override fun onDestroy() {
        sharedFiltersViewModel.setFiltersVisible(false)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Rebinds all visible cells on return, so changes made on other screens show up.
        binding?.let { viewBinding ->
            lifecycleScope.launch {
                viewBinding.recyclerView.adapter?.notifyDataSetChanged()
            }
        }
        analyticsEvents.logScreenView(
            ProductsCategoryFragment::class.java.simpleName,
            "\u0645\u0646\u062a\u062c\u0627\u062a \u0627\u0644\u062a\u0635\u0646\u064a\u0641"
        )
    }

    /**
     * Creates filterUtils, loads the category's filters and, when category tabs were passed,
     * builds the tab bar.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        filterUtils = FilterUtils()

        // Filters are fetched only for a passed item id, and collected only while the view is at
        // least STARTED.
        initialItemId?.let { itemId ->
            lifecycleScope.launch {
                getViewModel().fetchFilters(itemId)
            }
            getViewModel().filters
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .onEach { filters ->
                    restoreFilterSelection(filters)
                    binding?.filtersView?.setFilters(filters)
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
        // Keeps the chip bar in step with visibility changes made by the parent or by sibling
        // screens.
        sharedFiltersViewModel.filtersVisible.observe(viewLifecycleOwner) {
            binding?.filtersView?.setFiltersVisible(it)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Later emissions replace the injected words, so texts set after this point use the
            // newest ones.
            getViewModel().languageWords.collect { languageWord ->
                this@ProductsCategoryFragment.languageWords = languageWord
            }
        }
        // Tabs appear only when a non-empty category list was passed.
        categoriesLiveData.takeUnless { it.isNullOrEmpty() }?.apply {
            binding?.tabLayout?.apply {
                visibility = View.VISIBLE
                addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        (tab?.tag as? StoreCategory)?.let { onAction(OnUpdateCategory(it)) }
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {}

                    override fun onTabReselected(tab: TabLayout.Tab?) {}
                })
            }
            binding?.tabLayout?.apply {
                setSelectedTabIndicatorColor(
                    (appData.assistantBar?.categoryBar?.selectedItemColor ?: Color.WHITE).toInt()
                )
                removeAllTabs()

                StoreCategory(
                    id = "-1",
                    name = languageWords.common.elements["all"]
                ).let {
                    // Removes an "all" entry left from an earlier view before adding it at index
                    // 0, so rebuilding the view does not add a second one.
                    categoriesLiveData?.removeIf { existing -> existing == it }
                    categoriesLiveData?.add(0, it)
                    categoriesLiveData?.forEach { productCategory ->
                        val title = productCategory.name ?: return@forEach
                        val tabItem = this.newTab()
                        tabItem.setCustomView(
                            ViewHelpers.createTabTextView(
                                this.context,
                                title,
                                View.generateViewId(),
                                TextUtils.TruncateAt.END,
                                appData.assistantBar?.categoryBar?.unselectedItemColor?.toInt()
                                    ?: getColorCompat(2131100067),
                                dpToPx(3.0f),
                                dpToPx(8.0f),
                                FontTypeface.MEDIUM,
                                LayoutSize.FILL,
                                0,
                                0
                            )
                        )
                        tabItem.setTag(productCategory)
                        this.addTab(tabItem)
                    }
                    ViewHelpers.setTabMargins(this, -10)
                }

            }
        }

    }

    /**
     * The binding gets the words held when it is created; later emissions do not reach it through
     * this call.
     */
    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): FragmentProductsCategoryBinding {
        return FragmentProductsCategoryBinding.inflate(inflater, group, false).apply {
            setLanguageWords(this@ProductsCategoryFragment.languageWords)
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // A cell's tap opens the product (ProductsCategoryActions kind 2); its buttons go up through
        // ProductsCategoryHandler: 1-3 for the grid, 4-6 for the list.
        productsAdapter.onProductClick = ProductsCategoryActions(this, 2)
        productsAdapter.onNotifyMeClick = ProductsCategoryHandler(this, 2)
        productsAdapter.onLikeClick = ProductsCategoryHandler(this, 3)
        productsAdapter.onAddToCartClick = ProductsCategoryHandler(this, 1)

        chosenProductsAdapter.onProductClick = ProductsCategoryActions(this, 2)
        chosenProductsAdapter.onNotifyMeClick = ProductsCategoryHandler(this, 5)
        chosenProductsAdapter.onLikeClick = ProductsCategoryHandler(this, 6)
        chosenProductsAdapter.onAddToCartClick = ProductsCategoryHandler(this, 4)
    }

    /**
     * Runs the first load, or shows the passed chosen products, and wires the refresh, sort,
     * arrange and filter controls.
     */
    override fun onFirstViewCreated() {
        seenProductIds.clear()
        layOutStoredListType()
        lifecycleScope.launch {
            getViewModel().inQuickSale.collect {
                productsAdapter.inQuickSale = it
                chosenProductsAdapter.inQuickSale = it
                // Emits to both adapters; a true value also clears seenProductIds.
                seenProductIds.takeIf { _ -> it }?.clear()
            }
        }

        binding?.emptyStateView?.apply {
            setTextTitle(languageWords.pages.categories["no_products"])
            setTextMessage(languageWords.pages.categories["empty_title"])
        }
        // Passed-in chosen products are shown directly at page 0, without a load; pull-to-refresh
        // is also turned off for them.
        if (listOf("ChosenProducts").contains(showAllType)) {
            productsAdapter.updateProducts(0, chosenProductsLiveData ?: arrayListOf())
            chosenProductsAdapter.updateProducts(0, chosenProductsLiveData ?: arrayListOf())
        } else {
            loadProducts()
        }

        binding?.apply {
            if (addMargin) mainView.margin(bottom = resources.getDimension(2131165284).toInt())
            binding?.swipeRefresh?.apply {
                setColorSchemeColors(*refreshColors())
                if (showAllType == "ChosenProducts") isEnabled = false
                setOnRefreshListener {
                    resetAndReload()
                }
            }
            binding?.loadingView?.apply {
                // Tints every layer of the loading animation with the first refresh color.
                addValueCallback(
                    KeyPath("**"),
                    LottieProperty.COLOR_FILTER
                ) {
                    PorterDuffColorFilter(
                        refreshColors().first(),
                        PorterDuff.Mode.SRC_ATOP
                    )
                }
            }
            recyclerView.addItemDecoration(SpacingItemDecoration(uniformSpacing = dpToPx(6.0f)))
            binding?.arrangeSortView?.apply {
                // Passes true for chosen products, offers and brand listings, the same value
                // OnProductsLoaded passes when there are no sort options.
                showSorting(showAllType == "ChosenProducts" || selectedCategoryId == "offers" || brandId != null)
                // A new sort starts again at page 1 and keeps the selected filters.
                setOnSortClickListener { sort ->
                    selectedSort = sort
                    getViewModel().pagination.currentPage = 1
                    loadProducts()
                }
                // Switching layout keeps the loaded items, because both adapters hold every page.
                setOnArrangeChangeListener { isList ->
                    if (isList) setupInfiniteScrollList() else setupGridList()
                }
            }
            binding?.filtersView?.apply {
                // The filter button (no chip) opens the whole filters sheet, a chip its own filter.
                onFilterClick = { filters, filter -> filter?.let { ProductsCategoryHandler(this@ProductsCategoryFragment, 0)(filters, it) } ?: ProductsCategoryActions(this@ProductsCategoryFragment, 0)(filters) }
                // Applying filters starts again at page 1 with the new selection.
                onFiltersClick = { filters ->
                    selectedFilters = filters
                    getViewModel().pagination.currentPage = 1
                    loadProducts()
                }
            }
        }
    }

    /**
     * Flattens in pre-order: each category is followed by its descendants. Example: A with
     * children B (which holds C) and D gives A, B, C, D. A category whose items are null adds only
     * itself.
     */
    companion object {
        // Flattens the category tree into a single list
        @JvmStatic
        fun flattenCategories(list: ArrayList<StoreCategory>): ArrayList<StoreCategory> {
            val result = ArrayList<StoreCategory>()
            for (category in list) {
                result.addAll(listOf(category) + (category.items?.let { flattenCategories(it) } ?: emptyList()))
            }
            return result
        }
    }

}
