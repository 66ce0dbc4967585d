/*
 * Runs a store's category screen with two rows of category tabs, a header for the chosen category,
 * and a product listing that is fed to both a grid adapter and a list adapter, with filter and
 * sort controls. setupViews wires the tab, sort, scroll, refresh and filter listeners, collects
 * the view model's category id flow and filter LiveData, and asks the view model for the store
 * categories. Results come back as events in onAction: the categories event fills the first tab
 * row, and each product event goes through showProducts, which hides the shimmer, fills both
 * adapters and updates the filter badge. Fields such as selectedCategoryIndex, selectedCategory,
 * sortKey and selectedFilters hold the current selection; the helper callback objects built with
 * this fragment read and change them too. selectCategory depends on topLevelCategories already
 * being set, because it looks up the entry at selectedCategoryIndex there.
 */
package com.elmerio.features.store.categories.subControllers

import app.home.adapters.ProductGridAdapter
import app.home.adapters.ProductItemAdapter
import analytics.ProductAnalyticsTracker
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsController
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.callbacks.MultiLambda
import app.callbacks.SuspendBlock
import clicks.OnSortingClick
import com.elmerio.R
import com.elmerio.features.store.categories.CategoriesViewModel
import com.elmerio.features.store.filter.FiltersSharedViewModel
import com.elmerio.models.BaseModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.ProductsCategory
import com.elmerio.models.StoreCategory
import com.elmerio.models.appArchitecture.enums.FontTypeface
import com.elmerio.models.toBaseProductList
import com.elmerio.views.widgets.ElmerioTextView
import comparators.SortComparator
import app.callbacks3.BaseEvent
import app.callbacks3.ShowLoaderEvent
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.StoreListBaseBinding as FragmentLaverneCategoriesBinding
import app.decoration.SpacingItemDecoration
import app.dispatch.DeferredDispatch
import events.GetCategoryProductsSuccess
import app.store.categories.GetDefaultCategoriesSuccess
import app.store.categories.GetSearchProductSuccess
import app.store.categories.OnProductOffersLoaded
import events.ShowEmptyProducts
import handlers.FilterValueClick
import icons.IconFontType
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.categories.laverne.CategoriesCollectLambda
import laverne.CategoriesLambda
import laverne.CategoriesRunnable
import app.categories.laverne.CategoryProductsLoader
import app.categories.laverne.CategoryTabListener
import app.categories.laverne.LaverneCategoriesLambda
import app.categories.laverne.LaverneCategoriesNotifyLambda
import laverne.ProductsScrollListener
import app.categories.laverne.TabSelectionHandler
import app.categories.ui.LayoutChangeListener
import app.productimages.thumbnails.FunctionWrapper
import app.util4.AppStyleConfig
import app.util4.DimensionUnit
import app.util4.FontUtils
import app.util4.StoreSettingsReader as SettingsManager
import app.util4.SortOptionFactory
import app.util4.StoreSettingsReader
import app.util4.UiHelpers
import app.util4.blendWithWhite
import app.util4.getBrandColor
import app.util4.configureStaggeredGrid
import app.util4.dpToPx
import app.util4.isLargeScreen
import app.util4.loadImage
import app.util4.resolveColor
import app.util4.setClickAction as setOnClick
import app.util4.toPixels
import icons.IconResolver
import app.binding.utils.ViewHelpers
import app.userstore.LayoutPreferenceStore as LayoutHelper
import helpers.NavigationHelper
import androidx.lifecycle.ViewModelStoreOwner
import app.userstore.CurrencyRepository
import app.userstore.LayoutPreferenceStore
import app.util4.FilterUtils
import app.userstore.ProductsListType

@AndroidEntryPoint
class LaverneCategoriesFragment :
    Hilt_LaverneCategoriesFragment<FragmentLaverneCategoriesBinding, CategoriesViewModel>() {
        /**
         * Scoped to this fragment, so it is cleared when the fragment is destroyed rather than
         * when its view is.
         */
        override val viewModel: CategoriesViewModel by viewModels()

        /**
         * The owner comes from a DeferredDispatch call made when the delegate is first read. Its
         * result is cast to ViewModelStoreOwner, so a value of any other type throws
         * ClassCastException on that first access.
         */
        private val filterViewModel: FiltersSharedViewModel by viewModels(
            ownerProducer = { DeferredDispatch(this, 28)() as ViewModelStoreOwner }
        )

        /**
         * Read by showProducts, showShimmer callers, setSelectedCategoryTab and the
         * ShowLoaderEvent branch. If any of these runs before it is assigned, Kotlin throws
         * UninitializedPropertyAccessException.
         */
        lateinit var listType: ProductsListType
        /**
         * setHasStableIds must be called before the adapter gets observers, and RecyclerView
         * throws once it has them. Calling it at construction avoids that.
         */
        val gridAdapter = ProductGridAdapter().apply {
            setHasStableIds(true)
        }
        /**
         * Every page is sent to this adapter as well as to the grid adapter, so both hold the same
         * products whichever layout is showing.
         */
        val listAdapter = ProductItemAdapter().apply {
            setHasStableIds(true)
        }

        @Inject
        lateinit var languageWords: LanguageWords

        @Inject
        lateinit var settingsManager: SettingsManager

        @Inject
        lateinit var analyticsEvents: ProductAnalyticsTracker

        var topLevelCategories: ArrayList<StoreCategory>? = null
        var tabCategories: ArrayList<StoreCategory>? = null
        /**
         * Used both as an index into topLevelCategories in selectCategory and as a tab position in
         * setSelectedCategoryTab. The two agree only while no category was skipped for a null name
         * when the tabs were built.
         */
        var selectedCategoryIndex = 0
        /**
         * Rebuilt by selectCategory from the chosen top-level category. Its id is later parsed
         * with toLongOrNull, so the "offers" id gives a null category id.
         */
        var selectedCategory: StoreCategory? = null
        /**
         * Passed on through sortItemSelected and reported as the sort option in search analytics.
         */
        var sortKey = "ourSuggest"
        /**
         * Holds the sort options of the last page shown; showProducts replaces the whole list each
         * time.
         */
        val currentItems: ArrayList<ProductsCategory.SortOption> = arrayListOf()
        var screenSource: String? = null
        /**
         * Its size is the number on the filter badge. When it is non-empty, every page shown also
         * sends a product-search analytics event.
         */
        var selectedFilters: ArrayList<BaseModel.Filter>? = null
        lateinit var layoutHelper: LayoutHelper
        lateinit var navigationHelper: NavigationHelper
        lateinit var storeSettings: StoreSettingsReader
        lateinit var listTypeDataStore: LayoutPreferenceStore
        lateinit var currencyDataStore: CurrencyRepository
        val filterUtils = FilterUtils()
        /**
         * Reading this lazy's value reads filterViewModel, which creates the shared view model
         * through the owner producer above.
         */
        val filtersViewModelDelegate = lazy { filterViewModel }

        /** The first tab row's categories and the second row's, as the screen's callbacks name them. */
        var categories: ArrayList<StoreCategory>?
            get() = tabCategories
            set(value) {
                tabCategories = value
            }
        var subCategories: ArrayList<StoreCategory>?
            get() = topLevelCategories
            set(value) {
                topLevelCategories = value
            }

        /** The sort key the listing requests. */
        val sortItemSelected get() = sortKey

        fun setupSubCategoryTabs(items: ArrayList<StoreCategory>) = populateTabs(items)

        /** The value the screen's collector last fetched the store's categories for; an equal value is not fetched again. */
        var lastCollectedValue: String? = null

        /**
         * After the stored list type is read: selects its arrange tab (the tab callback lays the
         * list out) and the selected category's tab again.
         */
        fun setSelectedCategoryTab(binding: FragmentLaverneCategoriesBinding) {
            binding.arrangeSortView.selectTab(if (listType == ProductsListType.Vertical) 0 else 1)
            binding.tabLayout.getTabAt(selectedCategoryIndex)?.select()
        }

        /**
         * A TabLayout's first child is the strip that holds one view per tab, so child i of that
         * strip is tab i's view. If the first child is not a ViewGroup, the loop changes nothing.
         */
        fun setChildrenEnabled(enabled: Boolean) {
            binding?.apply {
                for (i in 0 until tabLayout.tabCount) {
                    val tabView = tabLayout.getChildAt(0) as? ViewGroup
                    tabView?.getChildAt(i)?.isEnabled = enabled
                }
                for (i in 0 until secondTabLayout.tabCount) {
                    val tabView = secondTabLayout.getChildAt(0) as? ViewGroup
                    tabView?.getChildAt(i)?.isEnabled = enabled
                }
            }
        }

        /**
         * Returns without changes when the view binding is gone. Categories with a null name are
         * skipped, so tab positions can shift: for [A, unnamed, C] there are two tabs, and tab 1
         * is C at list index 2.
         */
        fun populateTabs(tabCategories: ArrayList<StoreCategory>) {
            val tabLayout = binding?.secondTabLayout ?: return
            tabLayout.removeAllTabs()

            for (category in tabCategories) {
                val name = category.name ?: continue
                val tab = tabLayout.newTab()
                tab.customView = createTabView(name, true)
                tabLayout.addTab(tab)
            }

            ViewHelpers.scheduleTabUpdate(tabLayout, -20)
            binding?.horizontalScroll?.let { it.addOnLayoutChangeListener(LayoutChangeListener(it, 1)) }
        }

        /**
         * If topLevelCategories is null or has no entry at selectedCategoryIndex, only the empty
         * state is shown, and selectedCategory keeps its old value.
         */
        fun selectCategory(hasCategories: Boolean) {
            val selectedTopLevelCategory =
                topLevelCategories?.getOrNull(selectedCategoryIndex)
                    ?: run {
                        binding?.emptyState?.visibility = View.VISIBLE
                        binding?.recyclerView?.visibility = View.GONE
                        return
                    }

            // The offers category keeps its text id, all others use the numeric id
            val categoryId = if (selectedTopLevelCategory.id == "offers") {
                selectedTopLevelCategory.id.orEmpty()
            } else {
                (selectedTopLevelCategory.numId ?: 0L).toString()
            }

            // Only id, name and image are copied. bindCategoryHeader later writes a new image onto
            // this copy.
            val updatedCategory = StoreCategory(
                id = categoryId,
                name = selectedTopLevelCategory.name,
                image = selectedTopLevelCategory.image,
            )

            selectedCategory = updatedCategory

            // A fresh Pagination is used when hasCategories is false, so the load starts from a
            // new paging state instead of continuing the old one.
            if (!hasCategories) {
                viewModel.paginationState = BaseModel.Pagination()
            }
            // Both tab rows are disabled before the products load is launched in the fragment's
            // lifecycleScope.
            setChildrenEnabled(false)

            binding?.emptyState?.visibility = View.GONE

            lifecycleScope.launch(block = CategoryProductsLoader(this@LaverneCategoriesFragment, categoryId, null))
        }

        /**
         * With selected true the tab has no side margins and the backgroundMain fill; with false
         * it gets 50dp start and 12dp end margins and the dividerColor fill. populateTabs passes
         * true, and the first row built in onAction passes false.
         */
        fun createTabView(text: String, selected: Boolean): ElmerioTextView {
            val textView = ViewHelpers.createTextView(
                context = requireContext(),
                text = text,
                id = View.generateViewId(),
                textColor = requireContext().getColor(R.color.contentTitle),
                horizontalPadding = 12f.dpToPx(),
                verticalPadding = 16f.dpToPx(),
                fontType = FontTypeface.MEDIUM,
                marginStart = if (selected) 0 else 50f.dpToPx(),
                marginEnd = if (selected) 0 else 12f.dpToPx()
            )

            val bgColor = textView.resolveColor(
                if (selected) R.color.backgroundMain else R.color.dividerColor
            )

            // A 250dp corner radius makes a pill shape for any tab shorter than 500dp.
            val radius = 250f.toPixels(DimensionUnit.DP)
            textView.background = UiHelpers.createCornerDrawable(
                backgroundColor = bgColor, cornerRadius = radius
            )

            return textView
        }

        /**
         * A null description leaves the subtitle's visibility as it was; an empty one hides it.
         * When the category has no image, the header falls back to the store favicon.
         */
        fun bindCategoryHeader(category: StoreCategory) {
            val binding = binding ?: return
            val subtitle = binding.subtitleText
            binding.footerText.text = category.name

            category.description?.let {
                if (it.isNotEmpty()) {
                    subtitle.visibility = View.VISIBLE
                    subtitle.text = it
                } else {
                    subtitle.visibility = View.GONE
                }
            }

            selectedCategory?.image = category.image
            binding.imageView.loadImage(requireActivity(),
                category.image ?: settingsManager.getFavicon())
        }

        /**
         * When active, the icon and stroke use the brand color, the fill is the brand color
         * blended with white at 0.9, and the badge shows the count. When inactive, the icon uses
         * brandSecondary, the fill is backgroundMain with a disableBackground stroke, and the
         * badge is hidden although its text is still set.
         */
        fun updateFilterBadge(count: Int, active: Boolean) {
            val binding = binding ?: return
            val filterCountBadge = binding.filterCountBadge
            val icon = binding.icons

            icon.setTextColor(if (active) getBrandColor()
            else icon.context.getColor(R.color.brandSecondary))

            val fillColor = if (active) blendWithWhite(
                fraction = .9f, color = getBrandColor()
            ) else requireContext().getColor(R.color.backgroundMain)

            val drawable = UiHelpers.createCornerDrawable(
                backgroundColor = fillColor,
                strokeColor = if (active) getBrandColor() else requireContext().getColor(R.color.disableBackground),
                cornerRadius = 8f.toPixels(DimensionUnit.DP),
                strokeWidth = 1.5f.dpToPx()
            )

            icon.background = drawable
            filterCountBadge.text = count.toString()
            filterCountBadge.isVisible = active
        }

        /**
         * Applies one loaded page in this order: analytics, sort options, card and shimmer
         * visibility, empty state, both adapters, filter icon and badge, the delayed runnable, and
         * search analytics. A null categoryId is reported as 0 and a null name as "".
         */
        fun showProducts(
            categoryId: Long?,
            categoryName: String?,
            list: ArrayList<ProductsCategory.SortOption>?,
            items: ArrayList<*>,
            offers: ArrayList<*>?
        ) {
            analyticsEvents.trackProductListViewed(
                categoryId = categoryId ?: 0L,
                categoryName = categoryName ?: "",
                productsList = items,
                source = screenSource,
            )

            currentItems.clear()
            currentItems.addAll(list.orEmpty())

            binding?.arrangeSortView?.setSortingVisible(currentItems.isEmpty())
            binding?.cardView?.isVisible = items.isNotEmpty()

            // The mapping matches showShimmer: Vertical uses the grid shimmer and any other type
            // uses the list shimmer, so the one that was started is the one stopped.
            when (listType) {
                ProductsListType.Vertical -> {
                    binding?.gridShimmer?.visibility = View.GONE
                    binding?.gridShimmer?.binding?.shimmer?.stopShimmer()
                }
                else -> {
                    binding?.listShimmer?.visibility = View.GONE
                    binding?.listShimmer?.binding?.shimmer?.stopShimmer()
                }
            }

            binding?.emptyState?.isVisible = items.isEmpty()
            binding?.recyclerView?.isVisible = items.isNotEmpty()

            // Only the first page posts CategoriesRunnable with 0 to the recycler view; later
            // pages leave it alone.
            if (viewModel.paginationState.currentPage == 1) {
                binding?.recyclerView?.post(CategoriesRunnable(this, 0))
            }

            val gridList = ArrayList(items)
            // The grid adapter gets the page number along with a copy of the items and handles
            // merging pages by itself.
            gridAdapter.updateProducts(gridList, viewModel.paginationState.currentPage)

            val listCopy = ArrayList(items)

            // On page 1 the list adapter's products are cleared right away. Later pages are
            // appended after the delay below.
            if (viewModel.paginationState.currentPage == 1) {
                listAdapter.products.clear()
            }

            // The copy is taken now, so the list update 500ms later uses this page's items even if
            // the caller's list changes in the meantime.
            Handler(Looper.getMainLooper()).postDelayed({
                listAdapter.updateProducts(items = listCopy)
            }, 500)

            // A null offers list hides the filter icon. A non-null list shows the icon only when
            // it has entries, and tapping it hands the offers to MultiLambda.
            if (offers != null) {
                binding?.icons?.isVisible = true
                binding?.apply {
                    icons.isVisible = offers.isNotEmpty()
                    icons.setOnClick(MultiLambda(19, offers, this@LaverneCategoriesFragment))
                }

                val hasFilters = !selectedFilters.isNullOrEmpty()
                updateFilterBadge(selectedFilters?.size ?: 0, hasFilters)
            } else {
                binding?.icons?.isVisible = false
            }

            // CategoriesRunnable with 1 runs about one second after every page; ShowEmptyProducts
            // posts it the same way.
            Handler(Looper.getMainLooper()).postDelayed(CategoriesRunnable(this, 1), 1000)

            if (!selectedFilters.isNullOrEmpty()) {
                analyticsEvents.trackProductSearch(
                    query = categoryName ?: "",
                    filters = selectedFilters,
                    categoryId = (categoryId ?: 0L).toString(),
                    sortOption = sortKey,
                    searchResultsCount = items.size,
                )
            }
        }

        /**
         * On large screens the staggered grid is forced to a single column, and the cell's button
         * type comes from the app-wide product cell style.
         */
        fun applyProductCellStyle() {
            val recyclerView = binding?.recyclerView ?: return
            val largeScreen = recyclerView.context.isLargeScreen()
            val style = AppStyleConfig.productCellStyle
            val buttonsStyle = style.buttonType

            recyclerView.configureStaggeredGrid(
                adapter = gridAdapter,
                forceSingleColumn = largeScreen,
                buttonType = buttonsStyle,
            )
        }

        /**
         * Vertical shows the grid shimmer with ten placeholder ids (0 to 9). Every other type
         * shows the list shimmer with five (1 to 5). The opposite shimmer is hidden first.
         */
        fun showShimmer(listType: ProductsListType) {
            when (listType) {
                ProductsListType.Vertical -> {
                    binding?.listShimmer?.visibility = View.GONE
                    binding?.gridShimmer?.visibility = View.VISIBLE
                    val items = List(10) { it.toLong() }.toCollection(ArrayList())
                    binding?.gridShimmer?.adapter?.setItems(items)
                    binding?.gridShimmer?.binding?.shimmer?.startShimmer()
                }

                else -> {
                    binding?.gridShimmer?.visibility = View.GONE
                    binding?.listShimmer?.visibility = View.VISIBLE
                    val items = (1L..5L).toCollection(ArrayList())
                    binding?.listShimmer?.adapter?.setItems(items)
                    binding?.listShimmer?.binding?.shimmer?.startShimmer()
                }
            }
        }

        /**
         * super.onAction runs first, and then only the branch for the event's type is handled.
         */
        override fun onAction(action: BaseEvent) {
            super.onAction(action)
            when (action) {
                is ShowLoaderEvent -> {
                    // The shimmer replaces the card only when products are already shown and no
                    // pull-to-refresh is running. If the list is empty, the refresh spinner is
                    // used instead. A showLoader event that arrives while refreshing with products
                    // shown changes nothing.
                    if (binding?.refreshLayout?.isRefreshing == false && action.showLoader && gridAdapter.products.size > 0) {
                        binding?.cardView?.visibility = View.GONE
                        showShimmer(listType)
                    } else if (action.showLoader && gridAdapter.products.size == 0) {

                        binding?.refreshLayout?.isRefreshing = true
                    } else if (!action.showLoader) {
                        binding?.refreshLayout?.isRefreshing = false
                    }
                }

                is GetDefaultCategoriesSuccess -> {
                    // The event's own list is changed in place: the offers entry is moved and then
                    // the whole list is sorted with SortComparator(12).
                    val categories = action.categories
                    // Keep the offers category at the front of the list
                    val offersCategory = categories.find { it.id == "offers" }
                    offersCategory?.let {
                        categories.remove(it)
                        categories.add(0, it)
                    }

                    categories.sortWith(SortComparator(12))
                    // The header is bound from the first category after sorting, before the list
                    // is cut to its first two levels.
                    categories.firstOrNull()?.let { bindCategoryHeader(it) }
                    tabCategories = categories
                    tabCategories = StoreCategory.extractFirstTwoLevels(categories)

                    // With no categories left, the tab row and the content are hidden, and
                    // onAction returns before any tab is built.
                    if (tabCategories.isNullOrEmpty()) {
                        binding?.tabLayout?.visibility = View.GONE
                        binding?.contentLayout?.visibility = View.GONE
                        return
                    } else {
                        binding?.tabLayout?.visibility = View.VISIBLE
                    }

                    binding?.tabLayout?.apply {

                        removeAllTabs()
                        // Names that are null are skipped here too, so tab positions can run
                        // behind list positions.
                        for (category in tabCategories ?: emptyList()) {
                            val name = category.name ?: continue
                            val tab = newTab()
                            tab.customView = createTabView(name, false)
                            addTab(tab)
                        }
                        ViewHelpers.scheduleTabUpdate(this, -10)
                    }
                }


                is OnProductOffersLoaded -> {
                    // For the offers category, the id "offers" does not parse as a Long, so
                    // categoryId is null and analytics record 0.
                    val categoryId = selectedCategory?.id?.toLongOrNull()
                    val categoryName = selectedCategory?.name
                    showProducts(
                        categoryId = categoryId,
                        categoryName = categoryName,
                        list = SortOptionFactory.buildSortOptions(languageWords),
                        items = action.products,
                        offers = action.filters
                    )
                }

                // A category's page, as its loader's callback (CategoriesViewModelCallback 3) sends it:
                // with no sort options, which are built as the offers' are.
                is GetSearchProductSuccess -> showProducts(
                    categoryId = selectedCategory?.id?.toLongOrNull(),
                    categoryName = selectedCategory?.name,
                    list = SortOptionFactory.buildSortOptions(languageWords),
                    items = action.products,
                    offers = action.filters
                )

                is GetCategoryProductsSuccess -> {
                    // A null data list becomes an empty list, so showProducts shows the empty
                    // state instead of failing.
                    val productsCategory = action.productsCategory
                    val categoryId = productsCategory.category?.categoryID
                    val categoryName = productsCategory.category?.categoryName
                    val data = productsCategory.data
                    showProducts(
                        categoryId = categoryId,
                        categoryName = categoryName,
                        list = productsCategory.sortOptions,
                        items = (data ?: ArrayList()).toBaseProductList(),
                        offers = productsCategory.filters
                    )
                }

                is ShowEmptyProducts -> {
                    // Both shimmers are hidden because the empty state replaces whichever one was
                    // running.
                    Handler(Looper.getMainLooper()).postDelayed(CategoriesRunnable(this, 1), 1000)
                    binding?.emptyState?.visibility = View.VISIBLE
                    binding?.recyclerView?.visibility = View.GONE
                    binding?.listShimmer?.visibility = View.GONE
                    binding?.gridShimmer?.visibility = View.GONE
                }
            }
        }

        override fun onDestroy() {
            // The shared filter view model is told that filtering has stopped before the fragment
            // is torn down.
            filterViewModel.setFilteringState(false)
            super.onDestroy()
        }

        override fun onPause() {
            super<Hilt_LaverneCategoriesFragment>.onPause()
            when {
                // Only API 35 and later ask for light status bars, which means dark status bar
                // icons. Older versions change nothing here.
                Build.VERSION.SDK_INT >= 35 -> activity?.window?.insetsController?.setSystemBarsAppearance(
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                )
            }
        }

        override fun onResume() {
            super<Hilt_LaverneCategoriesFragment>.onResume()
            // SuspendBlock with 11 runs in the fragment's lifecycleScope each time the fragment
            // resumes.
            lifecycleScope.launch { SuspendBlock(this@LaverneCategoriesFragment, 11)(null) }
            analyticsEvents.trackScreenView("LaverneCategoriesFragment", "التصنيفات")
            when {
                // On API 35 and later, the header image is reloaded from selectedCategory's image,
                // but only when the selected category has a name.
                Build.VERSION.SDK_INT >= 35 -> selectedCategory?.name?.let { binding?.imageView?.loadImage(requireActivity(), selectedCategory?.image) }
            }
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super<Hilt_LaverneCategoriesFragment>.onViewCreated(view, savedInstanceState)
            // The collector runs in the view's lifecycle scope, so it is cancelled when the view
            // is destroyed and started again with the next view.
            viewLifecycleOwner.lifecycleScope.launch(block = CategoriesCollectLambda(this@LaverneCategoriesFragment, null, 3))
        }

        override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentLaverneCategoriesBinding {
            // attachToParent is false because the fragment manager adds the returned root view
            // itself.
            return FragmentLaverneCategoriesBinding.inflate(inflater, parent, false)
        }

        override fun setupListeners() {
            super.setupListeners()
            // The grid callbacks use indexes 0, 0, 1 and 2, and the list callbacks use 5, 3, 4 and
            // 5. Each index is passed to the callback object together with this fragment.
            gridAdapter.apply {
                onProductClick = LaverneCategoriesLambda(this@LaverneCategoriesFragment, 0)
                onAddToCartClick = LaverneCategoriesNotifyLambda(this@LaverneCategoriesFragment, 0)
                onLikeClick = LaverneCategoriesNotifyLambda(this@LaverneCategoriesFragment, 1)
                onNotifyMeClick = LaverneCategoriesNotifyLambda(this@LaverneCategoriesFragment, 2)
            }
            listAdapter.apply {
                onProductClick = LaverneCategoriesLambda(this@LaverneCategoriesFragment, 5)
                onAddToCartClick = LaverneCategoriesNotifyLambda(this@LaverneCategoriesFragment, 3)
                onLikeClick = LaverneCategoriesNotifyLambda(this@LaverneCategoriesFragment, 4)
                onNotifyMeClick = LaverneCategoriesNotifyLambda(this@LaverneCategoriesFragment, 5)
            }
        }

        override fun setupViews() {
            // storeSettings is copied from the injected settingsManager, so this step needs
            // injection to have happened first.
            storeSettings = settingsManager
            binding?.tabLayout?.let { it.addOnTabSelectedListener(TabSelectionHandler(0, this@LaverneCategoriesFragment, it)) }
            binding?.secondTabLayout?.let { it.addOnTabSelectedListener(CategoryTabListener(this@LaverneCategoriesFragment, it)) }
            // This first styling matches updateFilterBadge's inactive look, except that the icon
            // text uses the brand color instead of brandSecondary.
            binding?.icons?.apply {
                val filterBg = resolveColor(R.color.backgroundMain)
                val cornerRadius = 8f.toPixels(DimensionUnit.DP)
                val filterStrokeColor = resolveColor(R.color.disableBackground)
                background = UiHelpers.createCornerDrawable(
                    backgroundColor = filterBg,
                    strokeColor = filterStrokeColor,
                    cornerRadius = cornerRadius,
                    strokeWidth = 1.5f.dpToPx())

                setIconFontType(IconFontType.HUGE_ICONS_STROKE)
                typeface = FontUtils.loadAssetTypeface(context, "hgi_stroke_rounded.ttf")
                text = IconResolver.resolve(context, "hgi-stroke hgi-filter-horizontal")
                setTextColor(getBrandColor())
            }
            binding?.filterCountBadge?.apply {
                val bgColor = getBrandColor()
                val radius = 50f.toPixels(DimensionUnit.DP)
                background = UiHelpers.createCornerDrawable(
                    backgroundColor = bgColor,
                    cornerRadius = radius
                )
            }
            binding?.emptyState?.apply {
                // The categories page words are cast to HashMap, so any other map type throws. A
                // missing "no_products" key leaves the title null.
                setTextTitle((languageWords.pages.categories as HashMap<*, *>)["no_products"] as String?)
            }
            binding?.arrangeSortView?.apply {
                setSortingVisible(false)
                setOnSortingClick(OnSortingClick(8, this@LaverneCategoriesFragment, this))
                setOnTabItemClick(LaverneCategoriesLambda(this@LaverneCategoriesFragment, 2))
            }
            binding?.recyclerView?.apply {
                addItemDecoration(SpacingItemDecoration(bottomSpacing = 6f.dpToPx()))
                // With no item animator, page updates replace cells without change animations. Up
                // to ten off-screen views are kept cached.
                itemAnimator = null
                setItemViewCacheSize(10)
            }
            binding?.nestedScroll?.apply {
                setOnScrollChangeListener(ProductsScrollListener(this@LaverneCategoriesFragment))
            }
            // The category id flow is collected only while the view is at least STARTED and
            // restarts each time it returns to that state.
            viewModel.categoryIdFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .onEach(CategoriesLambda(this@LaverneCategoriesFragment, null, 0))
                .launchIn(viewLifecycleOwner.lifecycleScope)
            filterViewModel.filters.observe(viewLifecycleOwner, FunctionWrapper(LaverneCategoriesLambda(this, 1)))
            viewLifecycleOwner.lifecycleScope.launch(block = CategoriesCollectLambda(this@LaverneCategoriesFragment, null, 1))
            // Categories are requested once the listeners are in place, so the resulting
            // GetDefaultCategoriesSuccess event finds the tab listeners already attached.
            viewModel.fetchStoreCategories(false)
            binding?.refreshLayout?.apply {
                setColorSchemeColors(getBrandColor())
                setOnRefreshListener(FilterValueClick(this@LaverneCategoriesFragment, 19))
            }
        }
    }
