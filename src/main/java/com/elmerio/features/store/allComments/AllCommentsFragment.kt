package com.elmerio.features.store.allComments

import app.callbacks3.BaseEvent
import app.callbacks3.ShowLoaderEvent
import allcomments.callbacks.AllCommentsArgumentsProvider
import allcomments.callbacks.AllCommentsSetupLambda
import comments.ui.AllCommentsPagingAdapter
import analytics.ProductAnalyticsTracker
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.elmerio.models.LanguageWords
import com.elmerio.models.ProductsCategory
import dagger.hilt.android.AndroidEntryPoint
import app.userstore.FavoriteIdsStore
import app.userstore.SchemaRepository
import app.userstore.UserPreferencesRepository
import app.ui.binding.RefreshListBinding
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.util4.StoreSettingsReader
import app.util4.SheetLauncher

/**
 * Shows paged comments for a product or a page, or store reviews when a review_type argument is
 * given. A sort bar is wired only in the review case.
 */
@AndroidEntryPoint
class AllCommentsFragment : Hilt_AllCommentsFragment<RefreshListBinding, AllCommentsViewModel>() {

    @Inject
    lateinit var languageWords: LanguageWords

    @Inject
    lateinit var settingsManager: SchemaRepository

    @Inject
    lateinit var userDataStore: UserPreferencesRepository

    @Inject
    lateinit var likedCommentsDataStore: FavoriteIdsStore

    @Inject
    lateinit var reviewsConfig: StoreSettingsReader

    @Inject
    lateinit var analyticsEvents: ProductAnalyticsTracker

    override val viewModel: AllCommentsViewModel by viewModels()

    val isProductReview by lazy(LazyThreadSafetyMode.NONE) { AllCommentsArgumentsProvider(this, 0)() as Boolean }

    // Holds a product id (Long) for product reviews, otherwise a page id (String)
    private val productId: Any? by lazy { AllCommentsArgumentsProvider(this, 1)() }

    private val reviewType by lazy { AllCommentsArgumentsProvider(this, 2)() as String? }

    val commentsAdapter: AllCommentsPagingAdapter by lazy { AllCommentsPagingAdapter(likedCommentsDataStore, reviewsConfig.isLikesAllowed()) }

    var sortBy: String = ""

    // The comments stream now feeding the adapter, and the coroutine collecting it
    private var commentsSource: Any? = null
    private var commentsJob: Job? = null

    private val sortOptions by lazy { ArrayList(AllCommentsArgumentsProvider(this, 4)() as List<ProductsCategory.SortOption>) }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): RefreshListBinding {
        return RefreshListBinding.inflate(inflater, container, false)
    }

    override fun onFirstViewCreated() {
        // The first sort option's key (latest) is the initial sort.
        sortBy = sortOptions.first().key.orEmpty()
        // Sort clicks are handled only for store reviews. The chosen key replaces sortBy before
        // reloading, and the sort bar's busy state stays until resetSortView runs on the next
        // result.
        if (reviewType != null)
            binding?.sortView?.let { sortView ->
                sortView.setOnSortingClick { showSortSheet { option ->
                    sortBy = option.key.orEmpty()
                    sortView.setSortingVisible(true)
                    loadPagedComments()
                } }
            }
        loadPagedComments()
        // The spinner is cleared at once. Loading feedback after a pull comes from the adapter
        // refresh and ShowLoaderEvent, not from the refresh layout.
        binding?.let {
            lifecycleScope.launch {
                // The list's setup (its adapter, like clicks, spacing), then this screen's own pull-to-refresh
                AllCommentsSetupLambda(this@AllCommentsFragment, it).run()
                it.refreshLayout.setOnRefreshListener {
                    commentsAdapter.refresh()
                    it.refreshLayout.isRefreshing = false
                }
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        lifecycleScope.launch {
            collectFlowLifecycleAware(
                flow = viewModel.loadCommentsFlow
            )
            {
                // Page and product results are handled alike. Each stream is collected in its own
                // coroutine, so this observer stays free for later results.
                results ->
                if (results != null) {

                    when (results) {

                        is PaginationCommentsResults.PageCommentsSuccess -> {
                            resetSortView()
                            launchComments(results.comments) {
                                results.comments.collect {
                                    commentsAdapter.submitData(it)
                                }
                            }
                        }

                        is PaginationCommentsResults.ProductCommentsSuccess -> {
                            resetSortView()
                            launchComments(results.comments) {
                                results.comments.collect {
                                    commentsAdapter.submitData(it)
                                }
                            }
                        }
                    }
                }
            }
        }


    }

    /**
     * The same results can also arrive as events. Each replaces the collection that feeds the one
     * adapter.
     */
    override fun onAction(action: BaseEvent) {
        super.onAction(action)
        when (action) {

            is PaginationCommentsResults.PageCommentsSuccess -> {
                resetSortView()
                launchComments(action.comments) {
                    action.comments.collect {
                        commentsAdapter.submitData(it)
                    }
                }
            }

            is PaginationCommentsResults.ProductCommentsSuccess -> {
                resetSortView()
                launchComments(action.comments) {
                    action.comments.collect {
                        commentsAdapter.submitData(it)
                    }
                }
            }

            is ShowLoaderEvent -> {
                // The overlay animation shows only when a list is already on screen and no
                // pull-to-refresh is running. Any hide request clears both the overlay and the
                // pull spinner.
                if (binding?.refreshLayout?.isRefreshing == false && commentsAdapter.itemCount > 0 && action.showLoader)
                    binding?.animationView?.visibility = if (action.showLoader) View.VISIBLE else View.GONE
                else if (!action.showLoader) {
                    binding?.animationView?.visibility = View.GONE
                    binding?.refreshLayout?.isRefreshing = false
                }
            }

            else -> Unit
        }
    }

    private fun loadComments() {
        // productId must be a Long when is_product is true and a String otherwise, or the
        // cast throws ClassCastException. Page comments take no sort.
        if (isProductReview) viewModel.loadProductComments(productId as Long, sortBy)
        else viewModel.loadStoreComments(productId as String)
    }

    /** Forgets the user's like of a comment (the liked-comments store). */
    suspend fun clearLikesUseCase(commentId: Long) = likedCommentsDataStore.removeId(commentId)

    /** Reloads the comment pages. */
    fun refreshComments() = commentsAdapter.refresh()

    /** Collects a comments stream into the adapter, replacing any other stream still running. */
    private fun launchComments(source: Any, collect: suspend () -> Unit) {
        if (source === commentsSource && commentsJob?.isActive == true) return
        commentsSource = source
        commentsJob?.cancel()
        commentsJob = lifecycleScope.launch { collect() }
    }

    /**
     * reviews_type takes precedence. Without it, loading falls back to product or page comments.
     */
    fun loadPagedComments() {
        reviewType?.let {
            viewModel.loadStoreReviews(reviewType ?: "store", sortBy)
        } ?: run {
            loadComments()
        }
    }

    /**
     * Runs on each result. It shows the card and ends the sort bar's busy state that a sort click
     * started.
     */
    private fun resetSortView() {
        binding?.cardView?.visibility = View.VISIBLE
        binding?.sortView?.setSortingVisible(false)
        binding?.sortView?.resetSortingState()
    }

    /** Opens the sort sheet with this list's sort options; the chosen option goes to [onSelect]. */
    private fun showSortSheet(onSelect: (ProductsCategory.SortOption) -> Unit) =
        SheetLauncher.showSortSheet(
            childFragmentManager,
            sortOptions,
            languageWords.pages.categories["sorting"].orEmpty(),
            sortBy,
            "AllCommentsFragment",
            analyticsEvents,
            onSelect,
        )
}
