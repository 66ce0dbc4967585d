/*
 * Lists the articles for one tag in a paged, pull-to-refresh list. onFirstViewCreated asks the
 * ViewModel to load the tag's articles and wires the adapter, spacing and refresh. The ViewModel's
 * state flow then feeds events to onAction, which submits each page stream to the adapter and
 * toggles the empty view and the spinner.
 */
package com.elmerio.features.store.blogsByTag

import com.elmerio.bases.BaseViewModel
import adapters.BaseViewEngine
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.EmptyBaseBinding
import app.decoration.SpacingItemDecoration
import app.callbacks3.BaseEvent
import app.callbacks3.ShowLoaderEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import tagblogs.BlogsByTagCallbacks
import tagblogs.GetBlogsByTagSuccess
import app.util4.dpToPx

@AndroidEntryPoint
class BlogsByTagFragment :
    Hilt_BlogsByTagFragment<EmptyBaseBinding, BlogsByTagViewModel>() {

    override val viewModel by viewModels<BlogsByTagViewModel>()
    private val adapter = BaseViewEngine()

    /** The article list's adapter, which the paging bodies submit pages to. */
    val blogsAdapter: BaseViewEngine get() = adapter

    @Inject
    lateinit var languageWords: LanguageWords

    /**
     * requireArguments fails when the screen was opened without arguments, and a missing name
     * reads as an empty string.
     */
    private val tagName: String by lazy { requireArguments().getString(Params.TAG_NAME.key, "") }
    /**
     * The id as the menus that open this screen put it, a String; a missing or non-numeric one
     * becomes 0.
     */
    private val tagId: Long by lazy { requireArguments().getString(Params.TAG_ID.key)?.toLongOrNull() ?: 0L }

    override fun onAction(action: BaseEvent) {
        super.onAction(action)
        when (action) {
            is ShowLoaderEvent -> {
                // Shows the empty view only when no pull-to-refresh is running, loading has
                // started and the list already has items; a false flag stops the spinner and hides
                // the empty view.
                if (binding?.swipeRefresh?.isRefreshing != true && action.showLoader && adapter.itemCount > 0)
                    binding?.emptyView?.isVisible = action.showLoader
                else if (!action.showLoader) {
                    binding?.swipeRefresh?.isRefreshing = false
                    binding?.emptyView?.isVisible = false

                }
            }

            is GetBlogsByTagSuccess -> {
                // Each success event starts its own collector, and collectLatest cancels the body
                // for an older page set once a newer one arrives.
                lifecycleScope.launch {
                    action.response.collectLatest { pagingData ->

                        if (pagingData != null) {
                            adapter.submitDataOnce(pagingData)
                        } else {
                            // A null page set becomes an empty one, so the list is cleared.
                            adapter.submitDataOnce(PagingData.empty())
                        }
                        // The empty view is hidden only when items are present after the submit;
                        // an empty result leaves it as it was.
                        if (adapter.itemCount > 0) {
                            binding?.emptyView?.isVisible = false
                        }

                    }

                }
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        EmptyBaseBinding.inflate(inflater, container, false).also {
            it.languageWords = languageWords
        }

    override fun getViewModel(): BaseViewModel = viewModel

    override fun observeViewModel() {
        super.observeViewModel()
        lifecycleScope.launch {
            // The state flow has no replay, so only events emitted after this collector starts
            // reach onAction.
            viewModel.viewStateFlow.collect {
                onAction(it)
            }
        }
    }

    override fun onFirstViewCreated() {
        // Loading is requested before the adapter and the list are set up.
        viewModel.loadBlogsByTag(tagId)
        binding?.apply {
            recyclerView.adapter = adapter.apply {
                listener = BlogsByTagCallbacks(
                    this@BlogsByTagFragment, 0
                )
                // Created but never attached to the adapter.
                BlogsByTagCallbacks(
                    this@BlogsByTagFragment, 1
                )
            }

            val spacing = dpToPx(8f)
            recyclerView.addItemDecoration(SpacingItemDecoration(0, 0, spacing, spacing))
            recyclerView.setHasFixedSize(true)
            recyclerView.setItemViewCacheSize(10)
            // Pull to refresh reloads through the adapter, and the spinner stops when a
            // ShowLoaderEvent with a false flag arrives.
            swipeRefresh.setOnRefreshListener {
                adapter.refresh()
            }
        }

    }
}
