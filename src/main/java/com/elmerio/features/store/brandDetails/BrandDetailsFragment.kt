/*
 * Shows one brand's products in a list that switches between a grid and a single column, with
 * pull-to-refresh and paging. onFirstViewCreated asks BrandDetailsViewModel for products, and the
 * result returns through onAction as GetBrandProductsSuccess. That result either replaces the
 * adapter's items or appends to them, depending on the view model's current page. The layout
 * choice comes from LayoutPreferenceStore: its flow is collected, and isLinear is read again on
 * each resume. updateLayoutManager swaps the cell type, layout manager and paging scroll listener
 * together.
 */
package com.elmerio.features.store.brandDetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks3.BaseEvent
import app.callbacks3.SetTitleEvent
import app.callbacks3.ShowLoaderEvent
import analytics.ProductAnalyticsTracker
import app.brand.BrandDetailsActionHandler
import app.brand.BrandDetailsClickHandler
import app.brand.BrandDetailsGridScrollListener
import app.brand.BrandDetailsLinearScrollListener
import app.brand.GetBrandProductsSuccess
import app.brand.BrandSpanSizeLookup
import com.elmerio.models.Brand
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.BrandDetailsFragmentBinding
import app.decoration.SpacingItemDecoration
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.productlist.ProductCellAdapter
import productlist.ProductCellType
import app.util4.dpToPx
import app.util4.isLargeScreen
import app.userstore.CurrencyRepository
import app.userstore.LayoutPreferenceStore

@AndroidEntryPoint
class BrandDetailsFragment :
    Hilt_BrandDetailsFragment<BrandDetailsFragmentBinding, BrandDetailsViewModel>() {

    /**
     * Read from the "brand" argument and may be null; it is handed to the adapter
     * unchanged.
     */
    private val brand by lazy { arguments?.getParcelable<Brand>("brand") }

    /** The brand argument above, for the screen's Java argument supplier. */
    fun brandArgument(): Brand? = brand

    /**
     * Falls back to an empty string when the argument or its id is missing, and that string is
     * still passed to loadProducts and displayBrand.
     */
    val brandId: String by lazy { brand?.id?.toString() ?: "" }
    /**
     * Stable ids are set here, at construction, because RecyclerView refuses the change once the
     * adapter has observers, that is, once it is attached.
     */
    private val productAdapter = ProductCellAdapter().apply { setHasStableIds(true) }

    @Inject
    lateinit var languageWords: LanguageWords

    @Inject
    lateinit var layoutHelper: LayoutPreferenceStore

    @Inject
    lateinit var analyticsEvents: ProductAnalyticsTracker

    @Inject
    lateinit var currencyDataStore: CurrencyRepository

    override val viewModel: BrandDetailsViewModel by viewModels()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): BrandDetailsFragmentBinding {
        val binding = BrandDetailsFragmentBinding.inflate(inflater, container, false)
        binding.languageWords = languageWords
        return binding
    }

    override fun onAction(action: BaseEvent) {
        super.onAction(action)
        when (action) {
            is ShowLoaderEvent -> {
                // This event only drives the swipe-refresh spinner; the loading and content views
                // are switched by setEmptyVisibility.
                binding?.swRefresh?.isRefreshing = action.showLoader
            }
            is GetBrandProductsSuccess -> {
                val products = action.products
                // A null brand or name leaves the title unchanged.
                action.brand?.name?.let { dispatchActionUp(SetTitleEvent(it), false) }
                // On the first page, the list returns to the top, so a refresh does not leave it
                // scrolled partway down.
                if (viewModel.pagination.currentPage == 1) binding?.rvItems?.smoothScrollToPosition(
                    0
                )
                setEmptyVisibility(false)

                // For example, page 1 with 20 products clears the list and adds 20. Page 2 with 20
                // more has oldSize 20 and inserts positions 20 to 39 without rebinding the first
                // 20.
                if (viewModel.pagination.currentPage == 1) {
                    productAdapter.apply {
                        items.clear()
                        items.addAll(products)
                        notifyDataSetChanged()
                    }
                } else {
                    val oldSize = productAdapter.items.size
                    productAdapter.apply {
                        items.addAll(products)
                        notifyItemRangeInserted(
                            oldSize,
                            products.size
                        )
                    }
                }
                // Visibility follows the whole adapter list, not this page, so an empty later page
                // keeps earlier products on screen.
                binding?.rvItems?.isVisible = productAdapter.items.isNotEmpty()
                binding?.emptyView?.isVisible = productAdapter.items.isEmpty()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (binding != null) {
            lifecycleScope.launch {
                try {
                    // Waits 200 ms before reading the stored layout choice. Any exception,
                    // including cancellation of this coroutine, goes to handleException.
                    delay(200)
                    updateLayoutManager(layoutHelper.isLinear)
                } catch (e: Exception) {
                    handleException(e)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Sent on every start, so returning to this screen counts again.
        analyticsEvents.trackScreenView("BrandDetailsFragment", "منتجات العلامة التجارية")
    }

    override fun observeViewModel() {
        super.observeViewModel()
        productAdapter.apply {
            // The same handler classes serve several actions, told apart by the integer given
            // here; code 1 of the click handler is also used for the arrange view's tabs.
            this.onItemClick = BrandDetailsClickHandler(this@BrandDetailsFragment, 0)
            this.quickAddOrRemoveFromWishList =
                BrandDetailsActionHandler(this@BrandDetailsFragment, 0)
            this.quickShowProduct = BrandDetailsActionHandler(this@BrandDetailsFragment, 1)
            this.quickAddToCart = BrandDetailsActionHandler(this@BrandDetailsFragment, 2)
        }
    }

    override fun onFirstViewCreated() {
        // The first load and each pull-to-refresh use the view model's current page unchanged.
        viewModel.loadProducts(brandId)
        analyticsEvents.displayBrand(brandId)
        binding?.apply {

            swRefresh.setOnRefreshListener {
                viewModel.loadProducts(brandId)

            }
            arrangeView.apply {
                showSorting(true)
                onTabItemClick = BrandDetailsClickHandler(this@BrandDetailsFragment, 1)
            }
            emptyView.apply {
                setTextTitle(languageWords.pages.categories["no_products"])
                setTextMessage(languageWords.pages.categories["empty_title"])
            }
            // The brand is handed over before the adapter is attached, so the first bind already
            // has it.
            productAdapter.brand = brand
            rvItems.apply {
                addItemDecoration(SpacingItemDecoration(bottomSpacing = 6f.dpToPx()))
                removeAllViews()
                adapter = productAdapter
                removeAllViews()
                // Collected in the fragment's lifecycleScope. Every emission rebuilds the layout,
                // in addition to the rebuild in onResume.
                lifecycleScope.launch {
                    layoutHelper.observeLayout.collect { isLinear ->
                        updateLayoutManager(isLinear)
                    }
                }
            }
        }
    }

    /**
     * false gives a grid with 3 columns on large screens and 2 otherwise; true gives one column.
     * The cell type is set and the adapter notified before the new layout manager goes in.
     */
    fun updateLayoutManager(isLinear: Boolean) {
        if (!isLinear) {
            binding?.rvItems?.apply {
                productAdapter.viewType = ProductCellType.PRODUCT_CELL
                productAdapter.notifyDataSetChanged()
                // Detaches the old manager before the grid manager is attached.
                layoutManager = null
                val gridLayoutManager =
                    GridLayoutManager(requireContext(), if (context?.isLargeScreen() == true) 3 else 2)
                gridLayoutManager.spanSizeLookup = BrandSpanSizeLookup(this)
                layoutManager = gridLayoutManager
                // The listener of the layout manager set before goes with it.
                clearOnScrollListeners()
                addOnScrollListener(BrandDetailsGridScrollListener(gridLayoutManager, this@BrandDetailsFragment))
            }

        } else {
            binding?.rvItems?.apply {
                productAdapter.viewType = ProductCellType.PRODUCT_CELL_AS_LIST
                productAdapter.notifyDataSetChanged()
                val linearLayoutManager = LinearLayoutManager(context)
                layoutManager = linearLayoutManager
                // The listener of the layout manager set before goes with it.
                clearOnScrollListeners()
                addOnScrollListener(BrandDetailsLinearScrollListener(linearLayoutManager, this@BrandDetailsFragment))
            }

        }
    }

    /**
     * true shows loadingView and hides contentView; false does the reverse, which is what a
     * successful load calls.
     */
    fun setEmptyVisibility(b: Boolean) {
        binding?.loadingView?.isVisible = b
        binding?.contentView?.isVisible = !b
    }

}
