/*
 * Shows a paged comments list in a bottom sheet and posts new comments for one product, blog or
 * store page. loadComments asks this sheet's own AllCommentsViewModel for a stream picked by
 * sourceType. The view model sends each result back as an action, and onAction cancels the
 * previous collector and collects the new stream into the single adapter. The send button and
 * commentsOperationState close the loop: a post or edit reloads the list or dismisses the sheet.
 * sortBy is shared by the sort sheet, loadComments and editComment, so it must be set before the
 * first product load.
 */
package com.elmerio.features.store.allComments.subControllers

import app.viewmodel.CommentItemType
import app.viewmodel.CommentsSheetProvider
import app.flows.FetchFlowLambda
import app.viewmodel.commentsLanguageLoader
import app.coroutines.MultiTargetSuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import app.callbacks3.BaseEvent
import comments.ui.AllCommentsPagingAdapter
import analytics.ProductAnalyticsTracker
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import com.elmerio.bases.BaseViewModel
import com.elmerio.features.authentication.hostLoginSheet.HostLoginSheetFragment
import com.elmerio.features.store.allComments.AllCommentsViewModel
import allcomments.callbacks.EmptyValue
import com.elmerio.features.store.allComments.EventResult
import com.elmerio.features.store.allComments.PaginationCommentsResults
import com.elmerio.features.store.productDetails.ProductDetailsViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.ProductsCategory
import dagger.hilt.android.AndroidEntryPoint
import app.userstore.FavoriteIdsStore
import app.userstore.SchemaRepository
import app.userstore.UserPreferencesRepository
import app.ui.binding.ReviewsBinding
import app.decoration.SpacingItemDecoration
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import app.util4.DimensionUnit
import app.util4.StoreSettingsReader
import app.util4.SheetLauncher
import app.util4.UiHelpers.createCornerDrawable
import app.util4.dpToPx
import app.util4.getBrandColor
import utils.isUserLoggedIn
import app.util4.resolveColor
import app.util4.toPixels

/**
 * Bottom sheet listing product, blog or store comments, with an input for adding one. A missing or
 * non-matching type means StoreComment.
 */
@AndroidEntryPoint
class AllCommentsSheetFragment : Hilt_AllCommentsSheetFragment<ReviewsBinding, AllCommentsViewModel>() {

    @Inject
    lateinit var languageWords: LanguageWords

    @Inject
    lateinit var languageDataStore: SchemaRepository

    @Inject
    lateinit var userDataStore: UserPreferencesRepository

    @Inject
    lateinit var settingsManager: StoreSettingsReader

    @Inject
    lateinit var analyticsEvents: ProductAnalyticsTracker

    @Inject
    lateinit var likedCommentsDataStore: FavoriteIdsStore


    /**
     * viewModels() scopes this instance to the sheet, so it receives only its own results;
     * productDetailsViewModel comes from the activity and is shared with the activity's other
     * fragments that ask for it.
     */
    override val viewModel: AllCommentsViewModel by viewModels()

    val productDetailsViewModel: ProductDetailsViewModel by activityViewModels()

    val sourceType by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getSerializable("type") as? CommentItemType ?: CommentItemType.StoreComment
    }

    /**
     * Read again on each access, so the value follows the login at once, also when
     * the user logs in through the login sheet.
     */
    val isLoggedIn: Boolean get() = isUserLoggedIn()

    // Holds a product or blog id (Long), or a page id (String) for store comments
    val entityId: Any? by lazy { arguments?.get("itemId") }

    private val showLoginOnOpen by lazy { arguments?.getBoolean("show_login") ?: false }

    private val pageTitle by lazy { arguments?.getString("title") }

    /**
     * Created on first use, then reused by every collector job; the likes setting is read once,
     * here.
     */
    internal val commentsAdapter: AllCommentsPagingAdapter by lazy {
        AllCommentsPagingAdapter(likedCommentsDataStore, settingsManager.isLikesAllowed())
    }

    /** The comment the sheet opened for (comment_id); the list scrolls to it once, on the first complete load. */
    val pendingCommentId: Lazy<Long?> = lazy { CommentsSheetProvider(this, 3).invoke() as Long? }

    private val sortOptions by lazy {
        // The sheet's own sort options (latest, oldest, most helpful), as its provider builds them.
        @Suppress("UNCHECKED_CAST")
        ArrayList(CommentsSheetProvider(this, 5)() as List<ProductsCategory.SortOption>)
    }

    /**
     * The current sort key; it stays empty for blog and store sheets, and editComment still
     * receives it for any Long id.
     */
    var sortBy: String = ""

    /**
     * onDismiss runs this only when hasDismissCallback is also true, so setting the callback alone
     * has no effect.
     */
    var onDismissCallback: (() -> Unit)? = null
    var hasDismissCallback: Boolean = false
    var isHandled: Boolean = false

    /** The collector currently feeding the adapter; replaced on each new comments result. */
    private var commentsJob: Job? = null

    companion object {

        /**
         * Each call creates and shows a new login sheet in this sheet's child fragment manager.
         */
        fun showHostLoginSheet(fragment: AllCommentsSheetFragment) {
            HostLoginSheetFragment().show(fragment.childFragmentManager, "HostLoginSheetFragment")
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ReviewsBinding {
        return ReviewsBinding.inflate(inflater, container, false).apply {
            // Gives the layout's data binding the words its text is bound to.
            labels = languageWords
        }
    }

    override fun onFirstViewCreated() {

        binding?.progressIndicator?.setIndicatorColor(getBrandColor())
        // The list's load states (kind 19: a finished load takes the loading cover away), its rows' words and taps.
        lifecycleScope.launch(block = MultiTargetSuspendLambda(this, null, 19) as suspend CoroutineScope.() -> Unit)
        lifecycleScope.launch { commentsLanguageLoader(this@AllCommentsSheetFragment) }
        // Its comment cells (FetchFlowLambda kind 15): shown as the user and the store's comment settings allow, sending through the sheet.
        lifecycleScope.launch(block = FetchFlowLambda(binding, this, null, 15) as suspend CoroutineScope.() -> Unit)

        // isLoggedIn is read once here, so logging in later does not redo this height or header
        // styling.
        if (isLoggedIn) {
            setDialogHeightOrDefault(dpToPx(150f), true)
            binding?.contentView?.visibility = View.VISIBLE
            binding?.headerView?.apply {
                elevation = 0F
                val backgroundColor = resolveColor(2131101295)
                background = createCornerDrawable(
                    cornerRadius = 24f.toPixels(DimensionUnit.DP),
                    backgroundColor = backgroundColor
                )
            }
        } else {
            // A logged-out user gets the default height, and contentView keeps its layout
            // visibility.
            setDialogHeightOrDefault(0)
        }

        if (sourceType == CommentItemType.Product) {
            // Sorting is wired only for products. A choice stores its key, marks the sort bar busy
            // and reloads; the busy state is cleared when ProductCommentsSuccess arrives.
            binding?.arrangeSortView?.let { sortView ->
                sortView.setOnSortingClick { showSortSheet { option ->
                    sortBy = option.key.orEmpty()
                    sortView.setSortingVisible(true)
                    loadComments()
                } }
            }
            // This runs before the first loadComments below, so the first product load already
            // uses the first option's key; first() throws if the provider's list is empty.
            sortBy = sortOptions.first().key.orEmpty()
        }

        loadComments()

        binding?.apply {

            // The id's type picks the request: a Long goes to editComment and, on success, reloads
            // product comments; a String goes to postComment and reloads page comments. With
            // itemId 42L and text "Nice", the call is editComment("Nice", 42, sortBy). A null or
            // other id sends nothing.
            actionView.setOnClickListener {
                if (!isLoggedIn) {
                    showHostLoginSheet(this@AllCommentsSheetFragment)
                } else {
                    val text = binding?.editTextComment?.text?.toString().orEmpty()
                    when (val id = entityId) {
                        is Long -> viewModel.editComment(text, id, sortBy)
                        is String -> viewModel.postComment(id, text)
                    }
                }
            }

            // The empty view is rechecked only when the refresh state changes into NotLoading. A
            // refresh that ends with 0 items shows it; append state changes alone never recheck
            // it.
            lifecycleScope.launch {
                commentsAdapter.loadStateFlow
                    .distinctUntilChangedBy { it.refresh }
                    .filter { it.refresh is LoadState.NotLoading }
                    .collect {
                        binding?.emptyView?.isVisible = commentsAdapter.itemCount <= 0
                    }
            }

            // Any row interaction by a logged-out user opens the login sheet; for a logged-in user
            // this listener does nothing.
            commentsAdapter.interactionListener = {
                if (!isLoggedIn) showHostLoginSheet(this@AllCommentsSheetFragment)
            }

            recyclerView.adapter = commentsAdapter
            val horizontalSpace = dpToPx(12f)
            val verticalSpace = dpToPx(6f)
            // 12 dp on the left and right and 6 dp above and below each row.
            recyclerView.addItemDecoration(SpacingItemDecoration(horizontalSpace, horizontalSpace, verticalSpace, verticalSpace))
            recyclerView.setItemViewCacheSize(10)

            // Tracks only the refresh state. loadComments shows the indicator early, and the Idle
            // state hides it.
            lifecycleScope.launch {
                commentsAdapter.loadStateFlow.collect { loadStates ->
                    progressIndicator.isVisible = loadStates.refresh is LoadState.Loading
                }
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        lifecycleScope.launch {

                // collectLatest drops the handling of an older state when a newer one arrives, and
                // every state first hides loadingView. A null commentId never equals -1L, so such
                // a Success reloads the list. A top-level commentId of -1 clears the input and
                // closes the sheet.
                viewModel.commentsOperationState.collectLatest { result ->
                    binding?.loadingView?.visibility = View.GONE
                    when (result) {
                        is BaseViewModel.CommentsOperationState.Success -> if (result.commentId?.toLong() == -1L && !result.isReply) {
                            binding?.apply {
                                editTextComment.setText("")
                            }
                            dismiss()
                        } else loadComments()

                        is BaseViewModel.CommentsOperationState.Idle -> {
                            binding?.progressIndicator?.visibility = View.GONE
                        }

                        else -> Unit
                    }
                }

        }
    }

    override fun onAction(action: BaseEvent) {
        super.onAction(action)
        when (action) {

            is PaginationCommentsResults.PageCommentsSuccess -> {
                // Each result cancels the running collector before starting its own, so only the
                // newest stream feeds the adapter. A null stream ends the job and leaves the
                // current rows in place.
                commentsJob?.cancel()
                commentsJob = lifecycleScope.launch {
                    action.comments?.collect {
                        commentsAdapter.submitData(it)
                    }
                }
            }

            is PaginationCommentsResults.ProductCommentsSuccess -> {
                // Only the commentsOperationState collector hides loadingView again.
                binding?.loadingView?.visibility = View.VISIBLE
                binding?.arrangeSortView?.setSortingVisible(false)
                binding?.arrangeSortView?.resetSortingState()
                commentsJob?.cancel()
                commentsJob = lifecycleScope.launch {
                    action.comments?.collect {
                        commentsAdapter.submitData(it)
                    }
                }
            }

            is EventResult.LikeCommentSuccess -> {
                // Like results carry a fresh stream and replace the list the same way as load
                // results.
                commentsJob?.cancel()
                commentsJob = lifecycleScope.launch {
                    action.comments?.collect { commentsAdapter.submitData(it) }
                }
            }

            is EventResult.UnlikeCommentSuccess -> {
                // Unlike results are handled the same way as likes.
                commentsJob?.cancel()
                commentsJob = lifecycleScope.launch {
                    action.comments?.collect { commentsAdapter.submitData(it) }
                }
            }

            is EventResult.BlogCommentsSuccess -> {
                // Blog streams are requested with the fixed "latest" sort, so the sort bar does
                // not apply to them.
                commentsJob?.cancel()
                commentsJob = lifecycleScope.launch {
                    action.comments?.collect {
                        commentsAdapter.submitData(it)
                    }
                }
            }

            is EmptyValue -> {
                (entityId as? Long)?.let { viewModel.loadBlogComments(it) }
            }

            else -> Unit

        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The callback runs before the dialog is torn down by super.onDismiss.
        if (hasDismissCallback) onDismissCallback?.invoke()
        super.onDismiss(dialog)
    }

    /**
     * If the id's type does not match sourceType, no request is made, and the indicator shown here
     * stays until a load state or Idle hides it.
     */
    fun loadComments() {
        binding?.progressIndicator?.visibility = View.VISIBLE
        when (sourceType){
            // Only product loads pass sortBy; the result comes back through onAction.
            CommentItemType.Product -> (entityId as? Long)?.let { viewModel.loadProductComments(it, sortBy) }
            CommentItemType.BlogComment -> (entityId as? Long)?.let { viewModel.loadBlogComments(it) }
            CommentItemType.StoreComment -> (entityId as? String)?.let { viewModel.loadStoreComments(it) }
            else -> Unit
        }
    }

    /** Opens the sort sheet with this list's sort options; the chosen option goes to [onSelect]. */
    private fun showSortSheet(onSelect: (ProductsCategory.SortOption) -> Unit) =
        SheetLauncher.showSortSheet(
            childFragmentManager,
            sortOptions,
            languageWords.pages.categories["sorting"].orEmpty(),
            sortBy,
            "AllCommentsSheetFragment",
            analyticsEvents,
            onSelect,
        )
}
