/*
 * Shows one category's products in a paged grid inside the menu pager. The first page comes either
 * from a preloaded products category in the arguments or from ProductsListRestaurantViewModel.
 * Loaded pages return as ProductsLoadedEvent actions that fill the adapter and update the
 * pagination the scroll listener uses for the next request. The view model's isLoading flag is set
 * by each load and cleared when a page arrives, which keeps the scroll listener from requesting
 * overlapping pages. After each page and on every productsLiveData post or resume, the adapter's
 * cart selection is re-synced with the activity-scoped SharedViewModel's cart items.
 */
package com.elmerio.features.menuTheme.productsListRestaurant

import com.elmerio.bases.BaseViewModel
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBinding
import app.ui.binding.ProductsListRestaurantBinding
import app.callbacks3.BaseEvent
import app.callbacks3.ShowLoaderEvent
import app.cart.CartProductsAdapter
import com.elmerio.R
import com.elmerio.features.menuTheme.menu.SharedViewModel
import com.elmerio.models.BaseModel
import com.elmerio.models.BaseProduct
import com.elmerio.models.LanguageWords
import com.elmerio.models.ProductsCategory
import com.elmerio.models.SharedMenuViewModel
import com.elmerio.models.StoreCategory
import com.elmerio.models.toBaseProductList
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import products.PaginationScrollListener
import products.ProductDetailsEvent
import products.ProductsLoadedEvent
import app.util4.isLargeScreen
import app.userstore.CurrencyRepository

@AndroidEntryPoint
class ProductsListRestaurantFragment : Hilt_ProductsListRestaurantFragment<ProductsListRestaurantBinding, ProductsListRestaurantViewModel>() {

    override val viewModel: ProductsListRestaurantViewModel by viewModels()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding = ProductsListRestaurantBinding.inflate(inflater, container, false)

    override fun getViewModel(): BaseViewModel = viewModel

    /**
     * Required argument; a missing "storeCategory" throws on first access.
     */
    val storeCategory: StoreCategory by lazy {
        arguments?.getParcelable("storeCategory")!!
    }
    /**
     * Optional preloaded first page; when null, onFirstViewCreated loads it from the network.
     */
    val productsCategory: ProductsCategory? by lazy {
        arguments?.getParcelable("data")
    }
    /**
     * Throws when there are no arguments; a missing key yields 0.
     */
    private val storeId: Int by lazy {
        requireArguments().getInt("storeId")
    }

    /**
     * Assigned in onFirstViewCreated before the list and the scroll listener use it.
     */
    lateinit var lManager: StaggeredGridLayoutManager

    @Inject
    lateinit var languageWords: LanguageWords

    @Inject
    lateinit var currencyDataStore: CurrencyRepository
    val sharedViewModelLazy = lazy {
        ViewModelProvider(requireActivity())[SharedViewModel::class.java]
    }
    private val sharedViewModel: SharedViewModel by sharedViewModelLazy
    /**
     * Created with the fragment, not the view, so loaded products survive a view rebuild.
     */
    val adapter = CartProductsAdapter()
    val productsAdapter: CartProductsAdapter get() = adapter

    override fun observeViewModel() {
        super.observeViewModel()

        // A tapped product becomes a ProductDetailsEvent, handled in onAction as navigation to the
        // details screen.
        adapter.listener = { onAction(ProductDetailsEvent(it)) }

        sharedViewModel.productsLiveData.observe(viewLifecycleOwner) {
            adapter.syncCartSelection(sharedViewModel.cartItems)
        }
    }

    override fun onAction(action: BaseEvent) {
        super.onAction(action)
        when (action) {

            is ShowLoaderEvent -> {
                // The loader events from the view model drive the swipe-refresh spinner.
                binding?.swipeRefresh?.also { it.isRefreshing = action.showLoader }
            }

            is ProductDetailsEvent -> navigateTo(
                R.id.productDetailsFragment, bundleOf(
                    "product" to action.product,
                )
            )

            is ProductsLoadedEvent -> {
                // A null category or data is ignored, and isLoading is not reset in that case.
                action.productsCategory?.let { category ->
                    category.data?.let {
                        viewModel.isLoading = false
                        // A response without pagination falls back to a default Pagination.
                        viewModel.pagination = category.pagination ?: BaseModel.Pagination()
                        // Only a fresh first page is shared with the menu screen
                        if (viewModel.pagination.currentPage == 1 && !action.isRefresh) {
                            sharedViewModel.sharedMenuLiveData.value =
                                SharedMenuViewModel(storeId, category)
                        }
                        val list = mutableListOf<BaseProduct>().apply { addAll(it.toBaseProductList()) }
                        // Page 1 replaces the list and later pages append: a load of page 1 after
                        // a refresh clears the old rows first.
                        if (viewModel.pagination.currentPage == 1) adapter.clearData()
                        adapter.languageWords = languageWords
                        adapter.currency = currencyDataStore.getCurrencyValue()

                        adapter.addProducts(list)
                        // Every row is rebound after each page.
                        adapter.notifyDataSetChanged()
                        lifecycleScope.launch {
                            // Cart selection is re-applied after the new rows are added, so they
                            // show items already in the cart.
                            adapter.syncCartSelection(sharedViewModel.cartItems)
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        binding?.productsList?.run {
            // Skips the re-sync while the list has no child views yet; otherwise the cart may have
            // changed on another screen.
            if (this.childCount == 0) return
        }
        sharedViewModel.cartItems.run { adapter.syncCartSelection(this) }
    }

    override fun onFirstViewCreated() {
        binding?.apply {

            // Pull-to-refresh drops all rows and resets to a default Pagination before loading
            // again.
            swipeRefresh.setOnRefreshListener {
                adapter.clearData()
                viewModel.pagination = BaseModel.Pagination()
                viewModel.loadProducts(storeCategory, viewModel.pagination)
            }

            // Two columns on large screens, one otherwise.
            lManager = StaggeredGridLayoutManager(
                if (context?.isLargeScreen() == true) 2 else 1,
                StaggeredGridLayoutManager.VERTICAL
            )

            // With preloaded data no request is made; when its current page is -1, isLoading is
            // set so the scroll listener's isLoading() reports true.
            if (productsCategory == null) viewModel.loadProducts(storeCategory, viewModel.pagination)
            else lifecycleScope.launch {
                adapter.addProducts(productsCategory?.data?.toBaseProductList() ?: listOf())
                viewModel.pagination = productsCategory?.pagination ?: BaseModel.Pagination()
                if (viewModel.pagination.currentPage == -1) viewModel.isLoading = true
            }

            productsList.run {
                layoutManager = lManager
                setHasFixedSize(true)
                setItemViewCacheSize(20)
                adapter = this@ProductsListRestaurantFragment.adapter
                // Each further load passes the pagination stored from the last page received.
                addOnScrollListener(object : PaginationScrollListener(lManager) {
                    override fun loadMoreItems() {
                        viewModel.loadProducts(storeCategory, viewModel.pagination)
                    }
                    override fun isLoading() = viewModel.isLoading
                })
            }
        }
    }

}
