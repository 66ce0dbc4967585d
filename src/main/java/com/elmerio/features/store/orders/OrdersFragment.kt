/*
 * Shows a user's orders as two paged lists, one per tab, in a single RecyclerView that starts on
 * firstAdapter. fetchOrders asks OrdersViewModel to load the selected tab's orders. The view model
 * answers through onAction with GetOrdersSuccess or GetPendingOrdersSuccess, whose PagingData goes
 * to firstAdapter or secondAdapter. The lottie progress view and the refresh spinner are shared
 * state: fetchOrders shows the progress, while ShowLoaderEvent, the first adapter's load states
 * and renderLoadStates show or hide it. onStart sets the screen title, onResume clears a back
 * stack the user store asks for, and openOrderDetails navigates to one order's details.
 */
package com.elmerio.features.store.orders

import app.decoration.InsetItemDecoration
import app.binding.utils.ViewHelpers
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.callbacks3.BaseEvent
import app.callbacks3.SetTitleEvent
import app.callbacks3.ShowLoaderEvent
import com.elmerio.R
import com.elmerio.models.LanguageWords
import com.elmerio.models.Order
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.models.appArchitecture.enums.FontTypeface
import com.elmerio.models.appArchitecture.enums.ScreenType
import com.elmerio.views.widgets.ElmerioTextView
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ListScreenBinding
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.orders.GetOrdersSuccess
import app.orders.GetPendingOrdersSuccess
import app.orders.updateEmptyState
import app.orders2.OrderAdapter
import app.userstore.UserPreferencesRepository as UserDataStore
import app.util4.StoreSettingsReader
import app.util4.dpToPx
import app.util4.resolveColor as getColor
import app.util4.isMenuThemeActive
import analytics.ProductAnalyticsTracker

@AndroidEntryPoint
class OrdersFragment : Hilt_OrdersFragment<ListScreenBinding, OrdersViewModel>() {

    @Inject lateinit var languageWords: LanguageWords

    @Inject lateinit var appData: AppData

    @Inject lateinit var userDataStore: UserDataStore

    @Inject lateinit var analyticsEvents: ProductAnalyticsTracker

    @Inject lateinit var settingsManager: StoreSettingsReader

    override val viewModel: OrdersViewModel by viewModels()

    /** The screen's binding, as the empty-state update reads it. */
    fun bindingProvider(): ListScreenBinding? = binding

    /**
     * Lazy, so the adapter is built at first use and not when the fragment is constructed, which
     * is before the injected languageWords is set.
     */
    val firstAdapter by lazy { OrderAdapter(languageWords) }
    /**
     * Receives the archived orders that GetPendingOrdersSuccess carries; setupViews attaches only
     * firstAdapter to the RecyclerView.
     */
    val secondAdapter by lazy { OrderAdapter(languageWords) }

    /**
     * Kept so onResume starts the destination collector only when none is still running.
     */
    private var destinationJob: Job? = null

    override fun setupViews() {
        binding?.apply {
            recyclerView.apply {
                addItemDecoration(InsetItemDecoration(56f.dpToPx()))
                setHasFixedSize(true)
                setItemViewCacheSize(20)
                layoutManager = LinearLayoutManager(context)
                // The list opens on the first tab's adapter, matching the first load below when
                // tab 0 is selected.
                adapter = firstAdapter
            }
        }
        // Starts the first load as soon as the views exist, before the load-state listeners in the
        // next launch are registered.
        fetchOrders(null)
        // The lists' order clicks and load-state listeners (MultiTargetSuspendLambda 18).
        lifecycleScope.launch(block = app.coroutines.MultiTargetSuspendLambda(this, null, 18) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        binding?.apply {
            // Both adapters get the store setting once, here; a later change to it is not read
            // again by this fragment.
            firstAdapter.useSarSymbol = settingsManager.isUsingSarSymbol
            secondAdapter.useSarSymbol = settingsManager.isUsingSarSymbol
            // A pull to refresh reloads the selected tab; renderLoadStates replaces this listener
            // after a failed load.
            refreshLayout.setOnRefreshListener { fetchOrders(null) }
        }
    }

    override fun onAction(action: BaseEvent) {
        super.onAction(action)
        when (action) {
            is ShowLoaderEvent -> {
                // Branches are tried in order, so at most one of them can show the progress.
                when {
                    // A pull to refresh already shows its own spinner, so the lottie view is left
                    // alone.
                    binding?.refreshLayout?.isRefreshing == true -> Unit
                    binding?.tabLayout?.getTabAt(0)?.isSelected == true -> {
                        // Shows progress only when the list already has rows; a list that is still
                        // empty keeps the progress fetchOrders turned on.
                        if (firstAdapter.itemCount > 0 && action.showLoader)
                            setProgressVisible(action.showLoader)
                    }

                    binding?.refreshLayout?.isRefreshing != true -> {
                        if (binding?.tabLayout?.getTabAt(1)?.isSelected == true && secondAdapter.itemCount > 0 && action.showLoader)
                            setProgressVisible(action.showLoader)
                    }
                }
                // Hiding applies whatever tab is selected, and also stops the refresh spinner.
                if (!action.showLoader) {
                    binding?.refreshLayout?.isRefreshing = false
                    setProgressVisible(action.showLoader)
                }
            }

            is GetOrdersSuccess -> lifecycleScope.launch {
                val data = action.orders as PagingData<Order>
                // submitData suspends while this PagingData stays active, so each submission runs
                // in its own coroutine, and a newer one replaces it.
                firstAdapter.submitData(data)
            }

            is GetPendingOrdersSuccess -> lifecycleScope.launch {
                val data = action.pendingOrders as PagingData<Order>
                // Same as above, for the second list.
                secondAdapter.submitData(data)
            }
        }
    }

    /**
     * Loads whichever tab is selected; with no binding or no tab 0 selected, the archived orders
     * are loaded.
     */
    fun fetchOrders(refresh: Boolean?) {
        lifecycleScope.launch {
            if (binding?.tabLayout?.getTabAt(0)?.isSelected == true) {
                viewModel.loadOrders()
                // Submitting empty data clears the old rows while the new request runs.
                firstAdapter.submitData(PagingData.empty())
            } else {
                viewModel.loadArchivedOrders()
                secondAdapter.submitData(PagingData.empty())
            }
            // Shown right away; ShowLoaderEvent with showLoader false, the load states or
            // renderLoadStates hide it.
            setProgressVisible(true)
        }
    }

    override fun setupListeners() {
        super.setupListeners()
        lifecycleScope.launch {
            // Only firstAdapter's refresh state drives the progress here: Loading shows it, and
            // NotLoading or Error hides it.
            firstAdapter.loadStateFlow.collect { loadStates ->
                setProgressVisible(loadStates.refresh is LoadState.Loading)
            }
        }
    }

    /**
     * Returns null when there is no binding or tab layout; the tab layout's context styles the
     * view.
     */
    fun createTextView(text: String): ElmerioTextView? {
        return binding?.tabLayout?.let {
            ViewHelpers.createTextView(
                it.context,
                text,
                View.generateViewId(),
                it.getColor(2131099791),
                8f.dpToPx(),
                16f.dpToPx(),
                FontTypeface.MEDIUM,
                marginDp = 0,
                insetDp = 0
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so each return to the screen counts as a view.
        analyticsEvents.trackScreenView("OrdersFragment", "طلباتي")
        // lifecycleScope lives until the fragment is destroyed, so the collector survives pauses,
        // and this guard stops a second one from starting on each resume.
        if (destinationJob?.isActive != true) destinationJob = lifecycleScope.launch {
            userDataStore.selectedDestinationId.collect { destinationId ->
                if (destinationId != -1) {
                    findNavController().clearBackStack(destinationId)
                    // Resetting to -1 makes each requested clear run once; the collector then sees
                    // -1 and does nothing.
                    userDataStore.selectedDestinationId.emit(-1)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // An empty store tab bar falls back to the tabs of the mobile app; a missing one gives no tabs.
        val tab = appData.tabBar?.tabs?.let { if (it.isEmpty()) languageWords.mobileApp.tabs else it }
        // The title is the Orders tab's text, else the common "orders" title, else an empty
        // string.
        postEvent(
            SetTitleEvent(
                tab?.find { it.type == ScreenType.Orders }?.text
                    ?: languageWords.common.titles["orders"] ?: ""
            ),
            false
        )
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // Not attached to the container, which the fragment framework adds the view to itself.
        val binding = ListScreenBinding.inflate(inflater, container, false)
        languageWords
        return binding
    }

    /**
     * One list's paging states: once a load ends the progress and the refresh spinner go, the empty
     * state follows whether the list came back empty, and after a failed load a pull to refresh
     * runs [retry].
     */
    fun renderLoadStates(refresh: LoadState, append: LoadState, itemCount: Int, retry: (Boolean?) -> Unit) {
        // Nothing changes while the first page is still loading, so the progress stays up.
        if (refresh is LoadState.Loading) return
        setProgressVisible(false)
        binding?.refreshLayout?.isRefreshing = false
        // Empty only when refresh finished, paging reached the end and nothing came back:
        // NotLoading, end reached and 0 items give true, but 0 items with more pages still to load
        // give false.
        val isEmpty = refresh is LoadState.NotLoading && append.endOfPaginationReached && itemCount < 1
        lifecycleScope.launch { updateEmptyState(isEmpty) }
        // From now on a pull to refresh calls retry(true) in place of fetchOrders(null).
        if (refresh is LoadState.Error) binding?.refreshLayout?.setOnRefreshListener { retry(true) }
    }

    fun setProgressVisible(isVisible: Boolean) {
        // GONE, so the hidden view takes no space in the layout.
        binding?.lottieView?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    companion object {
        @JvmStatic
        fun openOrderDetails(orderBaseFragment: OrdersFragment, order: Order) {
            // An order with no id opens nothing.
            order.id?.let { id ->
                orderBaseFragment.navigate(
                    R.id.action_global_orderDetailsFragment,
                    bundleOf(
                        "arg_title" to orderBaseFragment.languageWords.pages.orders["details"],
                        "order_id" to id
                    ),
                    when {
                        // The third navigate argument is one of two fixed ids, picked by
                        // isMenuThemeActive().
                        isMenuThemeActive() -> {
                            2131428400
                        }

                        else -> {
                            2131428884
                        }
                    }
                )
            }
        }
    }
}
