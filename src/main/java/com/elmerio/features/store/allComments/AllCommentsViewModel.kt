package com.elmerio.features.store.allComments

import app.callbacks3.BaseEvent
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.BaseViewModel.CommentsOperationState
import allcomments.callbacks.CommentActionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.flow4.StoreProductsRepository
import app.flow4.StoreRepository

/**
 * Each load emits its paged result through emitDataResult. Screens pick it up as an event rather
 * than a return value.
 */
class AllCommentsViewModel(
    val storeRepository: StoreRepository,
    val prodRepository: StoreProductsRepository,
) : BaseViewModel() {

    /** The store repository as the merged click handlers read it. */
    val repository: StoreRepository get() = storeRepository

    private val _loadCommentsFlow = MutableStateFlow<PaginationCommentsResults?>(null)

    /**
     * The latest paged result, collected by the comments list screen.
     */
    val loadCommentsFlow: StateFlow<PaginationCommentsResults?> = _loadCommentsFlow

    /** The state of the sheet's comment post, as the comments sheet collects it. */
    val commentsOperationState = MutableStateFlow<CommentsOperationState>(CommentsOperationState.Idle)

    /**
     * Paged results go to loadCommentsFlow; every result is also sent as an action, which is how
     * the comments sheet receives it.
     */
    private fun emitDataResult(result: BaseEvent) {
        if (result is PaginationCommentsResults) _loadCommentsFlow.value = result
        launchDelegate(result)
    }

    /**
     * Fetches product comments from the "products" path, ordered by the given sort id.
     */
    fun loadProductComments(productId: Long, sortItemSelected: String) {
        emitDataResult(
            PaginationCommentsResults.ProductCommentsSuccess(
                comments = prodRepository.getSortedPagedItems(
                    url = "products",
                    id = productId,
                    sort = sortItemSelected
                )
            )
        )
    }

    /**
     * Page comments are fetched without any sort.
     */
    fun loadStoreComments(pageId: String) {
        emitDataResult(PaginationCommentsResults.PageCommentsSuccess(storeRepository.getComments(pageId).flow))
    }

    fun loadStoreReviews(reviewType: String, sortBy: String) {
        emitDataResult(PaginationCommentsResults.PageCommentsSuccess(storeRepository.getReviews(reviewType, sortBy).flow))
    }

    /**
     * Blog comments are always sorted by "latest" and arrive as BlogCommentsSuccess, not a
     * pagination result.
     */
    fun loadBlogComments(blogId: Long) {
        emitDataResult(
            EventResult.BlogCommentsSuccess(
                comments = prodRepository.getSortedPagedItems(url = "blogs", id = blogId, sort = "latest")
            )
        )
    }

    /**
     * A successful post reloads the same page, so the new comment appears in the list.
     */
    /** Reports a comment: the store's message is shown and the report sheet hears ReportCommentSuccess. */
    fun reportComment(commentId: Long) {
        collectFlowInScope(
            flow = storeRepository.reportComment(commentId),
            onSuccess = { CommentActionHandler(this, commentId, 0)(it) }
        )
    }

    fun postComment(pageId: String, text: String) {
        collectFlowInScope(flow = storeRepository.updatePageText(pageId, text),
            onSuccess = { loadStoreComments(pageId) }
        )
    }

    /**
     * id serves both as the target of the update and as the product id for the reload.
     */
    fun editComment(commentText: String, id: Long, sortItemSelected: String) {
        collectFlowInScope(
            prodRepository.updateContactInfo(id, commentText),
            onSuccess = {
                loadProductComments(id, sortItemSelected)
            }
        )
    }
}
