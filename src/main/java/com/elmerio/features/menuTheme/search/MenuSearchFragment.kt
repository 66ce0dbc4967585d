/*
 * Runs a product search screen: typing in the box starts searches through the view model,
 * pull-to-refresh repeats the current query from page 1, and a scroll listener on the result list
 * handles later pages. Results come back as ProductList events in onAction. onAction hands them to
 * the adapter along with the view model's current page, the language words and the current
 * currency, and logs analytics. Picking a product arrives as a ProductHolder event, which passes
 * the product to the previous back stack entry and closes the screen.
 */
package com.elmerio.features.menuTheme.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.orders.adapter.OrderProductsAdapter
import analytics.ProductAnalyticsTracker
import com.elmerio.bases.BaseFragment
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.SearchBaseBinding
import app.userstore.CurrencyRepository
import app.callbacks3.BaseEvent
import app.callbacks3.ShowLoaderEvent
import javax.inject.Inject
import app.bridge.CallbackDispatcher
import app.menusearch.MenuSearchPaginationListener
import app.menusearch.ProductHolder
import app.menusearch.ProductList
import app.auth.InputTextWatcher

@AndroidEntryPoint
class MenuSearchFragment :
    Hilt_MenuSearchFragment<SearchBaseBinding, MenuSearchViewModel>() {
    override val viewModel: MenuSearchViewModel by viewModels()

    @Inject lateinit var languageWords: LanguageWords
    @Inject lateinit var currencyDataStore: CurrencyRepository
    @Inject lateinit var analyticsEvents: ProductAnalyticsTracker

    /**
     * Kept on the fragment rather than on the view, so a recreated view reuses the same adapter
     * and its items when bindListeners attaches it again.
     */
    val resultsAdapter =
        OrderProductsAdapter()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): SearchBaseBinding {
        val binding = SearchBaseBinding.inflate(inflater, container, false)
        binding.languageWords = languageWords
        return binding
    }

    override fun setupListeners() {
        super.setupListeners()

        resultsAdapter.listener = CallbackDispatcher(this, 9)
    }

    override fun bindListeners() {
        // The label lets nested lambdas pass the binding itself as this@views, because inside
        // productsRV.apply the plain this is the RecyclerView.
        binding?.apply views@{
            backToolBar.setOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }

            productsRV.apply {
                adapter = resultsAdapter
                (layoutManager as? LinearLayoutManager)?.let {
                    // Paging is attached only when the list uses a LinearLayoutManager; any other
                    // manager gets no scroll listener.
                    addOnScrollListener(MenuSearchPaginationListener(this@MenuSearchFragment, it, this@views))
                }
            }

            refreshLayout.setOnRefreshListener {
                // Reset before calling search, which reads currentPage when it builds the request,
                // so a refresh always asks for page 1.
                viewModel.pagination.currentPage = 1
                viewModel.search(etSearch.text.toString())
                refreshLayout.isRefreshing = viewModel.race
            }

            // Every text change starts a new search from page 1 with the list shown; clearing the box
            // shows the empty state instead (InputTextWatcher mode 3).
            etSearch.addTextChangedListener(InputTextWatcher(3, this@MenuSearchFragment, this@views))
        }
    }

    override fun onAction(action: BaseEvent) {
        super.onAction(action)
        when (action) {
            is ShowLoaderEvent -> binding?.refreshLayout?.isRefreshing = action.showLoader
            is ProductList -> {
                // A response that lands after the box was cleared is dropped, so it cannot replace
                // the empty state.
                if (binding?.etSearch?.text?.isNotEmpty() == true) {
                    analyticsEvents.logEvent2("search_product")
                    analyticsEvents.trackScreenView(MainActivity::class.java.simpleName,"نتائج البحث")

                    val productsList = action.productsList
                    resultsAdapter.submitProducts(
                        productsList,
                        viewModel.pagination.currentPage,
                        languageWords,
                        currencyDataStore.currencyFlow.value,
                    )
                    analyticsEvents.trackProductSearch(
                        binding?.etSearch?.text.toString(),
                        requireContext(),
                        productsList.size
                    )
                }
            }
            is ProductHolder -> {
                // Hand the selected product back to the previous screen, then close this one.
                NavHostFragment.findNavController(this@MenuSearchFragment).previousBackStackEntry?.savedStateHandle?.set("get_product_details", action.productModel)
                // Popped only after the value is set, so the previous screen finds it in its saved
                // state when it returns to the top.
                NavHostFragment.findNavController(this@MenuSearchFragment).popBackStack()
            }
        }
    }
}
