/*
 * Shows a blog screen: a tab row of categories above a paged, pull-to-refresh article list. Events
 * from the ViewModel's state flow reach onAction, which rebuilds the tabs when the categories
 * arrive and feeds each article page stream into the one adapter. The list and tab styling are
 * wired in onFirstViewCreated, with labels and colors taken from the injected words and app data.
 */
package com.elmerio.features.store.blogs

import com.elmerio.bases.BaseViewModel
import adapters.BaseViewEngine
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import melvelio.BlogTabSelectedListener
import melvelio.BlogsFragmentCallbacks
import melvelio.GetArticlesByCategorySuccess
import melvelio.GetArticlesSuccess
import melvelio.GetBlogsSuccess
import com.elmerio.models.CustomBlogsModel.BlogCategory
import com.elmerio.models.LanguageWords
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.models.appArchitecture.enums.ScreenType
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.FragmentBlogsBinding
import app.decoration.SpacingItemDecoration
import app.callbacks3.BaseEvent
import app.callbacks3.ShowLoaderEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import localization.getWord
import app.util4.dpToPx
import app.binding.utils.ViewHelpers

@AndroidEntryPoint
class BlogsFragment :
    Hilt_BlogsFragment<FragmentBlogsBinding, BlogsViewModel>() {

    /**
     * The JVM getter is renamed so it does not clash with the getViewModel() function below, which
     * returns the same object typed as BaseViewModel.
     */
    @Suppress("INAPPLICABLE_JVM_NAME") @get:JvmName("viewModel") override val viewModel by viewModels<BlogsViewModel>()
    val adapter = BaseViewEngine()

    @Inject
    lateinit var languageWords: LanguageWords

    @Inject
    lateinit var appData: AppData

    override fun onAction(action: BaseEvent) {
        super.onAction(action)
        when (action) {
            is ShowLoaderEvent -> {
                // The refresh spinner follows the loader flag, and a false flag also hides the
                // empty view.
                binding?.swipeRefresh?.isRefreshing = action.showLoader
                if (binding?.swipeRefresh?.isRefreshing != true && action.showLoader && adapter.itemCount > 0)
                    binding?.emptyView?.isVisible = action.showLoader
                else if (!action.showLoader) {
                    binding?.emptyView?.isVisible = false
                    binding?.swipeRefresh?.isRefreshing = false
                }
            }

            is GetBlogsSuccess -> {
                // The tab row is rebuilt from scratch on each categories event, so a repeated
                // event does not duplicate tabs.
                val allCategories = action.blogs.categories
                binding?.tabLayout?.apply {
                    removeAllTabs()
                    val categories = mutableListOf<BlogCategory>()

                    // The leading tab takes its label from the app's tab-bar entry of Blogs type,
                    // and it is skipped when that entry or its text is missing.
                    val item = appData.tabBar?.tabs?.firstOrNull { it.type == ScreenType.Blogs }
                    val itemText = item?.text
                    if (itemText != null) {
                        categories.add(BlogCategory().apply { name = itemText })
                    }
                    // Tabs are only added when the server sent a category list; with a null list
                    // the row stays empty even if the tab-bar label was found. For example, label
                    // "Blog" and categories News, Tips give the tabs Blog, the localized all word,
                    // News, Tips, and a category without a name gets no tab.
                    if (allCategories != null) {
                        // The "all" entry is added to the tab list, ahead of the
                        // server categories.
                        categories.add(BlogCategory(name = getWord(languageWords, "all")))
                        categories.addAll(allCategories)
                        categories.forEach {
                            val name = it.name
                            if (name != null)
                                addTab(newTab().apply {
                                    customView =
                                        ViewHelpers.createTextView(
                                            context,
                                            name,
                                            textColor = appData.assistantBar?.categoryBar?.unselectedItemColor
                                                ?: Color.WHITE

                                        ).apply {
                                            setPadding(0, 0, 0, 0)
                                        }
                                    // The tab keeps its BlogCategory as its tag, so a selected tab
                                    // can tell which category it stands for.
                                    tag = it
                                })
                        }
                        ViewHelpers.scheduleTabUpdate(this, null)
                    }
                }
            }

            is GetArticlesSuccess -> {
                // Collects the paging stream in the fragment's lifecycle scope; collectLatest
                // drops the work for an older page set as soon as a newer one arrives.
                lifecycleScope.launch {
                    action.response.collectLatest { pagingData ->
                        binding?.apply {
                            binding?.emptyView?.isInvisible = true
                            if (pagingData != null) {
                                adapter.submitDataOnce(pagingData)
                            } else {
                                // A null page set is swapped for an empty one, which clears the
                                // list instead of keeping the old articles.
                                adapter.submitDataOnce(PagingData.empty())
                            }
                        }
                    }
                }
            }

            is GetArticlesByCategorySuccess -> {
                // Category articles go through the same adapter and steps as the unfiltered list,
                // replacing whatever was shown.
                lifecycleScope.launch {
                    action.response.collectLatest { pagingData ->
                        binding?.apply {
                            binding?.emptyView?.isInvisible = true

                            if (pagingData != null) {
                                adapter.submitDataOnce(pagingData)
                            } else {
                                adapter.submitDataOnce(PagingData.empty())
                            }
                        }
                    }
                }
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentBlogsBinding.inflate(inflater, container, false).also {
            it.languageWords = languageWords
        }

    override fun getViewModel(): BaseViewModel = viewModel

    override fun observeViewModel() {
        super.observeViewModel()
        // The state flow has no replay, so events emitted before this collector starts are not
        // delivered; each collected event is handled on the main thread.
        lifecycleScope.launch {
            viewModel.viewStateFlow.collect {
                onAction(it)
            }
        }
    }

    override fun onFirstViewCreated() {
        binding?.apply {
            recyclerView.adapter = adapter.apply {
                listener = BlogsFragmentCallbacks(this@BlogsFragment, 0)
            }
            val spacing = dpToPx(8f)
            recyclerView.addItemDecoration(SpacingItemDecoration(0, 0, spacing, spacing))
            recyclerView.setHasFixedSize(true)
            recyclerView.setItemViewCacheSize(10)
            // Pull to refresh asks the adapter to reload, and the spinner is stopped when a
            // ShowLoaderEvent with a false flag arrives.
            swipeRefresh.setOnRefreshListener {
                adapter.refresh()
            }
        }

        binding?.tabLayout?.apply {
            // The indicator takes the category bar's selected color and falls back to white.
            val color =
                appData.assistantBar?.categoryBar?.selectedItemColor?.toInt() ?: Color.WHITE

            setSelectedTabIndicatorColor(color)
            addOnTabSelectedListener(
                BlogTabSelectedListener(this@BlogsFragment)
            )
        }

    }
}
