/*
 * Shows the user's wishlist as a paged staggered grid of products. setupViews, each onResume and
 * every favoriteCountFlow emission call submitProducts(null), which asks the view model to load. A
 * WishProductsList action then hands a page back to submitProducts, which replaces the items on
 * page 1 or appends them otherwise. Removals come either from the view model's pages flow,
 * collected from onResume, or from UpdateFavorite actions, and both drop the matching id and
 * refresh the adapter. The title is chosen in onStart from the wishlist tab, falling back to a
 * common title.
 */
package com.elmerio.features.store.wishList

import adapters.WishListAdapter
import analytics.ProductAnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.lambdas4.SwitchLambda
import com.elmerio.models.BaseProduct
import com.elmerio.models.LanguageWords
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.models.appArchitecture.TabBar
import com.elmerio.models.appArchitecture.enums.ScreenType
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.FragmentWishListBinding
import app.decoration.SpacingItemDecoration
import app.callbacks3.BaseEvent
import app.callbacks3.SetTitleEvent
import app.callbacks3.ShowLoaderEvent
import app.callbacks3.UpdateFavorite
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.util4.AppStyleConfig
import app.util4.configureStaggeredGrid
import app.util4.dpToPx
import app.util4.isLargeScreen
import app.userstore.CurrencyRepository
import app.userstore.UserPreferencesRepository as UserDataStore
import app.userstore.UserFavoritesRepository
import app.wishlist.CallbackDispatcher
import app.wishlist.ProductAddedToCartEvent
import app.wishlist.WishListActionHandler
import wishlist.WishListScrollListener
import app.wishlist.WishProductsList
import app.wishlist.WishListRefreshListener

@AndroidEntryPoint
class WishListFragment : Hilt_WishListFragment<FragmentWishListBinding, WishListViewModel>() {

    @Inject
    lateinit var languageWords: LanguageWords

    override val viewModel: WishListViewModel by viewModels()

    @Inject
    lateinit var appData: AppData

    @Inject
    lateinit var userDataStore: UserDataStore

    @Inject
    lateinit var userFavoritesRepository: UserFavoritesRepository

    @Inject
    lateinit var currencyRepository: CurrencyRepository

    lateinit var currencyCode: String
    @Inject
    lateinit var analyticsEvents: ProductAnalyticsTracker
    /**
     * The item list is changed in place by several paths below, and each change is followed by
     * notifyDataSetChanged.
     */
    internal val adapter = WishListAdapter().apply { setHasStableIds(true) }

    /** The last search text the list was loaded for; a new one reloads the first page. */
    var currentQuery: String? = null

    /**
     * Collector of viewModel.pages started in onResume; it is cancelled before a new one starts,
     * so repeated resumes do not stack collectors.
     */
    private var pagesJob: Job? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return FragmentWishListBinding.inflate(inflater, container, false).also {
            it.languageWords = languageWords
        }
    }


    override fun setupViews() {
        // A null argument means "load through the view model" rather than "show these items".
        submitProducts(null)
        binding?.let { b ->
            b.swipeRefresh.setOnRefreshListener(WishListRefreshListener(this, b))
            val recyclerView = b.rvProducts
            val context = recyclerView.context
            val isLargeScreen = context.isLargeScreen()
            val buttonType = AppStyleConfig.productCellStyle.buttonType
            // The grid layout depends on screen size and the product cell's button type; the
            // layout manager it returns is also handed to the scroll listener.
            val layoutManager = recyclerView.configureStaggeredGrid(
                this@WishListFragment.adapter,
                isLargeScreen,
                buttonType
            )
            recyclerView.addOnScrollListener(
                WishListScrollListener(
                    layoutManager,
                    this@WishListFragment
                )
            )
            val spacing = 8f.dpToPx()
            val verticalSpacing = 6f.dpToPx()
            recyclerView.addItemDecoration(
                SpacingItemDecoration(
                    topSpacing = verticalSpacing,
                    bottomSpacing = verticalSpacing,
                    startSpacing = spacing,
                    endSpacing = spacing
                )
            )
        }
    }

    override fun setupListeners() {
        super.setupListeners()
        adapter.onItemClick = SwitchLambda(this, 4)
        adapter.onItemShare = WishListActionHandler(this, 0)
        adapter.onAddToCart = WishListActionHandler(this, 1)
        adapter.onItemRemove = WishListActionHandler(this, 2)
    }

    override fun onResume() {
        super.onResume()
        analyticsEvents.trackScreenView("FavoritesListFragment", "الامنيات")
        // Emptiness is sampled before the reload, so the progress bar shows only when nothing is
        // listed yet.
        val isEmpty = adapter.items.isEmpty()
        lifecycleScope.launch {
            binding?.progressBar?.isVisible = isEmpty
        }
        submitProducts(null)
        pagesJob?.cancel()
        // Collection pauses when the view drops below STARTED and resumes above it. Because pages
        // holds its last value, a resume replays the last removed id, and removing it again finds
        // nothing. The value -1 is the initial "nothing removed" state and is ignored.
        pagesJob = viewModel.pages.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { productId ->
                if (productId != -1L) {
                    adapter.items.removeIf { it.id == productId }
                    adapter.notifyDataSetChanged()
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onStart() {
        super.onStart()
        // Uses the app's tab bar, or the word list's tabs when that list is empty; a null tab bar
        // gives a null list, and then the title comes from common.titles["wishlist"].
        val tabItems: ArrayList<TabBar.Tab>? = appData.tabBar?.tabs
            ?.ifEmpty { languageWords.mobileApp.tabs }
        val identityTitle = (
                languageWords.common.titles as HashMap<*, *>
                )
        val matchScreenTypeItem = tabItems?.find { it.type == ScreenType.Wishlist }
        // The matching tab's text wins over the common title; if neither exists, orEmpty posts an
        // empty title.
        val titleSpecific =
            matchScreenTypeItem?.text ?: identityTitle["wishlist"] as String?
        dispatchActionUp(SetTitleEvent(titleSpecific.orEmpty()), false)
    }


    /**
     * A non-null list is appended to the current items; page 1 (a load or a reload) replaces them.
     */
    fun submitProducts(updatedProductsList: ArrayList<BaseProduct>?){
        lifecycleScope.launch {
            // With null, the view model loads its current pagination page; otherwise the given
            // products are shown.
            if (updatedProductsList == null) {
                viewModel.loadProducts(null)
            } else {
                // If currentPage is 1 (or 0), the list is cleared before adding, so a reload
                // replaces it; if it is 3, the new items are appended.
                if (viewModel.pagination.currentPage <= 1) adapter.items.clear()
                adapter.items.addAll(updatedProductsList)
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onAction(action: BaseEvent) {
        super.onAction(action)
        when(action){
            is ShowLoaderEvent -> {
                // A show request shows the progress bar only when pull-to-refresh is idle and the
                // list already has items, and is otherwise ignored. A hide request clears both the
                // bar and the refresh spinner.
                if (binding?.swipeRefresh?.isRefreshing == false && action.showLoader && adapter.items.size > 0)
                    binding?.progressBar?.isVisible = action.showLoader
                else if (action.showLoader.not()) {
                    binding?.progressBar?.isVisible = false
                    binding?.swipeRefresh?.isRefreshing = action.showLoader
                }
            }

            is WishProductsList -> {
                lifecycleScope.launch {
                    submitProducts(action.products)
                }
            }

            is UpdateFavorite -> {
                // Drops the product whose favourite state changed, matched by id.
                adapter.items.removeIf { it.id == action.productId }
                adapter.notifyDataSetChanged()
            }

            is ProductAddedToCartEvent -> {
                val targetId = action.productId
                // The add-to-cart is tracked only if the product is still in the list, using the
                // currency flow's value at that moment.
                val targetProduct = adapter.items.find { it.id == targetId }
               targetProduct?.let { product ->
                    lifecycleScope.launch {
                        analyticsEvents.trackAddToCart(product, currencyRepository.currencyFlow.value, requireContext(), null)
                    }
                }
            }

        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

            // Listens on the parent fragment's parent manager under "child_cation", tied to this
            // fragment's lifecycle; with no parent fragment, no listener is set.
            parentFragment?.parentFragmentManager?.setFragmentResultListener(
                "child_cation", this,
               CallbackDispatcher(this, 0)
            )
        // Runs on the view lifecycle scope, so every favourite-count change reloads the list while
        // the view exists and stops when it is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            userFavoritesRepository.favoriteCountFlow.collect {
                submitProducts(null)
            }
        }
    }


}
