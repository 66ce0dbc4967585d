/*
 * Shows a paged list of store notifications with pull-to-refresh and an empty state. The first
 * view setup starts a load through the view model and wires the RecyclerView. Results come back as
 * events through onAction: GetNotificationsSuccess feeds the adapter, and ShowLoaderEvent switches
 * the loading indicators. The adapter's load states then decide between the list and the empty
 * state through setLoading. Each onStart sends the screen title up to the host, and each onResume
 * records a screen view and emits ChangeNotificationIcon on the shared StreamBus.
 */
package com.elmerio.features.store.notifications

import androidx.paging.LoadState
import androidx.paging.PagingData
import com.elmerio.models.Notification
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import analytics.ProductAnalyticsTracker
import app.callbacks3.BaseEvent
import app.callbacks3.SetTitleEvent
import app.callbacks3.ShowLoaderEvent
import app.decoration.SpacingItemDecoration
import app.notification2.NotificationsAdapter
import app.notifications.state.GetNotificationsSuccess
import app.notifications.state.GetProductDetailsSuccess
import app.notifications.state.NotificationClickHandler
import app.notifications.state.StreamBus
import app.notifications.state.ChangeNotificationIcon
import app.ui.binding.AbstractLoadingListBinding
import app.userstore.UserPreferencesRepository as UserDataStore
import app.util4.dpToPx
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NotificationsFragment : Hilt_NotificationsFragment<AbstractLoadingListBinding, NotificationsViewModel>() {

    @Inject
    lateinit var languageWords: LanguageWords

    @Inject
    lateinit var userDataStore: UserDataStore

    @Inject
    lateinit var analyticsEvents: ProductAnalyticsTracker

    /**
     * Built on first use, so the injected languageWords is read after injection and not while the
     * fragment is being constructed.
     */
    val adapter by lazy { NotificationsAdapter(languageWords) }

    override val viewModel: NotificationsViewModel by viewModels()

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): AbstractLoadingListBinding =
        AbstractLoadingListBinding.inflate(inflater, parent, false).apply {
            lang = languageWords
        }

    override fun onFirstViewCreated() {
        // Null leaves the refresh layout's visibility as it is, hides the empty state and sets its
        // title.
        setLoading(null)
        // Starts the first load; the list is filled only once a GetNotificationsSuccess event
        // reaches onAction.
        lifecycleScope.launch { viewModel.loadNotifications() }

        binding?.run {
            with(recyclerView) {
                // Qualified with the fragment, because inside with(recyclerView) a bare adapter
                // would mean the RecyclerView's own property.
                adapter = this@NotificationsFragment.adapter
                setHasFixedSize(true)
                setItemViewCacheSize(10)

                // 12dp converted to pixels and passed only as the fourth spacing argument; the
                // other three are 0.
                val spaceInPx = 12f.dpToPx
                addItemDecoration(SpacingItemDecoration(0, 0, 0, spaceInPx))
            }
            // Pull-to-refresh reruns the whole load, and a later ShowLoaderEvent with false clears
            // the refreshing spinner.
            refreshLayout.setOnRefreshListener { viewModel.loadNotifications() }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        adapter.clickListener = NotificationClickHandler(this, 0)
        lifecycleScope.launch {
            // Each load-state change outside a refresh load rechecks the count: zero items hides the
            // list and shows the empty state, and any items reverse that.
            adapter.loadStateFlow.collect {
                if (it.refresh !is LoadState.Loading) setLoading(adapter.itemCount < 1)
            }
        }
    }

    // A null value leaves the list visibility as it is.
    fun setLoading(show: Boolean?) {
        // True hides the list container and false shows it again.
        show?.let {
            binding?.refreshLayout?.isVisible = !it
        }
        // The empty state is visible only when show is exactly true, so both null and false hide
        // it.
        lifecycleScope.launch {
            binding?.emptyState?.run {
                isVisible = show == true
                setTextTitle(languageWords.common.errors["noResult"].orEmpty())
            }
        }
    }


    override fun onAction(action: BaseEvent) {
        super.onAction(action)
        when (action) {
            is ShowLoaderEvent -> {
                // The extra animation shows only when items are already listed and no
                // pull-to-refresh is running. With zero items, or while the refresh spinner is
                // active, a true showLoader changes nothing.
                if (binding?.refreshLayout?.isRefreshing != true
                    && action.showLoader && adapter.itemCount > 0
                ) {
                    binding?.animationView?.isVisible = action.showLoader

                } else if (!action.showLoader) {
                    binding?.refreshLayout?.isRefreshing = false
                    binding?.animationView?.isVisible = action.showLoader
                    binding?.shimmerLayout?.run {
                        isVisible = false
                        stopShimmer()
                    }
                    binding?.recyclerView?.isVisible = true

                }
            }
            is GetNotificationsSuccess -> {
                // submitData suspends, so it runs in lifecycleScope.
                lifecycleScope.launch { adapter.submitData(action.notifications as PagingData<Notification>) }
            }
            is GetProductDetailsSuccess -> {
                showProductDetails(action.productDetails)
            }
        }
    }


    override fun onResume() {
        super.onResume()
        analyticsEvents.trackScreenView("NotificationsFragment", "الاشعارات")
        // Emitted every time the screen resumes, not only on the first display.
        lifecycleScope.launch { StreamBus.INSTANCE.emit(ChangeNotificationIcon) }
    }

    override fun onStart() {
        super.onStart()
        // Falls back to an empty title when the "notifications" key is missing.
        dispatchActionUp(SetTitleEvent(languageWords.common.titles["notifications"].orEmpty()), false)
    }

}
