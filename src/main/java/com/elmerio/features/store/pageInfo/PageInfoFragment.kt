/*
 * Shows a page's web content and its comments, with a feedback cell and pull-to-refresh.
 * observeViewModel wires the views and then asks the view model to load and refresh the page for
 * pageId. Results come back through onAction: GetPageInfoData sets the screen title and starts
 * loadWebContent, and GetCommentsSuccess starts loadComments, each in a coroutine on
 * lifecycleScope. Swipe-to-refresh and a successful login both use the PageInfoRefreshListener
 * class. The adapter lives as long as the fragment: it is attached to the list in observeViewModel
 * and gets its report callback in setupListeners.
 */
package com.elmerio.features.store.pageInfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import analytics.ProductAnalyticsTracker
import com.elmerio.models.LanguageWords
import comments.ui.AllCommentsAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.PageInfoBinding
import app.decoration.SpacingItemDecoration
import app.callbacks3.BaseEvent
import app.callbacks3.SetTitleEvent
import app.branch.handlers.BranchClickDispatcher
import javax.inject.Inject
import kotlinx.coroutines.launch
import lambdas.ButtonCallbacks
import pageinfo.GetCommentsSuccess
import pageinfo.GetPageInfoData
import pageinfo.PageInfoCommentLambda as PageInfoAdapterCallback
import pageinfo.PageInfoArgsLambda as PageInfoLambda
import pageinfo.loadComments
import pageinfo.PageInfoRefreshListener
import pageinfo.loadWebContent
import app.userstore.FavoriteIdsStore
import app.userstore.SchemaRepository
import app.userstore.UserPreferencesRepository
import app.util4.StoreSettingsReader
import app.util4.dpToPx
import app.home.viewholders.SectionFlagProvider as ViewModelInitializer

@AndroidEntryPoint
class PageInfoFragment : Hilt_PageInfoFragment<PageInfoBinding, PageViewViewModel>() {

    override val viewModel by viewModels<PageViewViewModel>()

    @Inject lateinit var settingsManager: StoreSettingsReader

    /**
     * Computed once, on first read, and cast to String, so a non-String result throws a
     * ClassCastException at that first read.
     */
    val pageId: String by lazy { PageInfoLambda(this, 2).invoke() as String }

    /**
     * Evaluated once and then reused; it picks which of the two feedback cells may be shown.
     */
    val laverneEnabled by lazy(ViewModelInitializer(15))

    @Inject lateinit var languageWords: LanguageWords

    @Inject lateinit var userDataStore: UserPreferencesRepository

    @Inject lateinit var analyticsEvents: ProductAnalyticsTracker

    @Inject lateinit var languageDataStore: SchemaRepository

    @Inject lateinit var likedCommentsDataStore: FavoriteIdsStore

    /**
     * Created with the fragment, not with its view, so the same instance is reattached whenever
     * observeViewModel runs again.
     */
    @JvmField val adapter = AllCommentsAdapter()

    override fun observeViewModel() {
        super.observeViewModel()
        binding?.apply {
            // Default comment cell, shown when laverne is off
            web.argOnSendFeedbackClicked = ButtonCallbacks(1, web, this@PageInfoFragment)
            web.argOnSignClick = { PageInfoLambda(this@PageInfoFragment, 0).invoke() }
            // Both cells require isPageFeedbackEnabled, so exactly one is visible when it is on.
            // For example, enabled with laverneEnabled false shows web and hides laverneCell, and
            // disabled hides both.
            web.visibility = if (settingsManager.isPageFeedbackEnabled && !laverneEnabled) View.VISIBLE else View.GONE
            web.setData(false)

            // Laverne comment cell, shown when laverne is on
            laverneCell.argOnSendFeedbackClicked = ButtonCallbacks(2, laverneCell, this@PageInfoFragment)
            laverneCell.argOnSignClick = { PageInfoLambda(this@PageInfoFragment, 1).invoke() }
            laverneCell.visibility = if (settingsManager.isPageFeedbackEnabled && laverneEnabled) View.VISIBLE else View.GONE
            laverneCell.setData(false)

            // Only the last spacing argument is nonzero, and it is 10dp converted to pixels for
            // the current screen density.
            commentLabl.addItemDecoration(SpacingItemDecoration(0, 0, 0, 0, dpToPx(10f)))
            commentLabl.adapter = adapter
            elmerioWebLabel.setOnClickListener(BranchClickDispatcher(this@PageInfoFragment, 28))
            swipeRefreshLayout.setOnRefreshListener(PageInfoRefreshListener(this@PageInfoFragment))

            // Both calls use the same pageId; each runs its own flow with its own result handler,
            // so their results arrive separately in onAction.
            viewModel.loadPage(pageId)
            viewModel.refreshPage(pageId)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is registered on the activity's fragment manager under the key
        // "user_login_successful" and is tied to this fragment's lifecycle, so a login result
        // triggers the same refresh listener class as a swipe.
        requireActivity().supportFragmentManager.setFragmentResultListener("user_login_successful", this, PageInfoRefreshListener(this))
    }

    override fun setupListeners() {
        super.setupListeners()
        // A row's report button hands over the comment's id; the page's callback opens the report sheet for it.
        adapter.onMoreClick = { PageInfoAdapterCallback(this, 0).invoke(it) }
    }

    override fun onAction(action: BaseEvent) {
        super.onAction(action)
        when (action) {
            is GetCommentsSuccess -> {
                lifecycleScope.launch { loadComments(this@PageInfoFragment, action) }
            }

            is GetPageInfoData -> {
                // A page without a name gets an empty title rather than a null one.
                val name = action.page.name ?: ""
                dispatchActionUp(SetTitleEvent(name), false)

                // The title is dispatched before the web content starts loading in its coroutine.
                lifecycleScope.launch { loadWebContent(this@PageInfoFragment, action) }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reports the screen with its class name and a fixed label each time it returns to the
        // foreground.
        analyticsEvents.trackScreenView("PageInfoFragment", "\u0627\u0644\u0635\u0641\u062d\u0627\u062a \u0627\u0644\u062a\u0639\u0631\u064a\u0641\u064a\u0629")
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = PageInfoBinding.inflate(inflater, container, false)

}
