/*
 * Handles the comment sheet's events, chosen by the kind fixed at construction: 0 opens a zoomable
 * image slider, 1 applies a sort option and reloads, 2 reacts to paging load states, 3 and 4
 * launch the work for report and like clicks, and any other kind reloads comments. Instances are
 * passed around as plain function references, so the kind alone decides the behavior. Every branch
 * returns Unit.
 */
package app.viewmodel

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.elmerio.features.store.allComments.subControllers.AllCommentsSheetFragment
import com.elmerio.features.store.productDetails.subControllers.imageSliderZoom.ImageSliderZoomSheetFragment
import com.elmerio.models.BaseProduct
import com.elmerio.models.ProductsCategory
import com.elmerio.models.Comment
import app.ui.binding.ReviewsBinding
import app.callbacks.StoreSuspendLambda
import app.callbacks3.ShowLoaderEvent
import app.functions2.LambdaDispatcher
import app.lambdas2.SuspendActionLambda
import kotlinx.coroutines.launch
import java.util.ArrayList

class CommentsSheetCallback(
    private val fragment: AllCommentsSheetFragment,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val images = (p1 as ArrayList<String>).map { BaseProduct.Image(it) }
                ImageSliderZoomSheetFragment()
                    .apply {
                        // The slider always opens at position 0 with auto-scroll off.
                        arguments =
                            bundleOf(
                                "position" to 0,
                                "auto_scroll" to false,
                            )
                    }.show(fragment.childFragmentManager, "ImageSliderZoomActivity")
                // show only schedules the fragment transaction, so the images set here on the
                // shared product-details view model are in place when the slider is created.
                fragment.productDetailsViewModel.productImages.value = ArrayList(images)
            }

            1 -> {
                val sort = p1 as ProductsCategory.SortOption
                // A sort option with no key resets the sort key to an empty string before the
                // reload.
                fragment.sortBy = sort.key ?: ""
                // loadComments runs with the new sortBy, so the key must be assigned first.
                fragment.loadComments()
            }

            2 -> {
                val state = p1 as CombinedLoadStates
                val refresh = state.refresh
                val append = state.append
                val adapter = fragment.commentsAdapter
                val pendingCommentId = fragment.pendingCommentId
                val itemCount = adapter.itemCount
                val onEmpty = LambdaDispatcher(24)
                // Errors are checked before loading states: a failed refresh shows the empty state
                // only when the adapter holds no items, for example itemCount 0 gives true and 5
                // gives false.
                if (refresh is LoadState.Error) {
                    onEmpty(itemCount == 0)
                    fragment.handleFailure(refresh)
                } else if (append is LoadState.Error) {
                    // A failed append leaves the empty state untouched and only reports the
                    // failure.
                    fragment.handleFailure(append)
                } else if (refresh is LoadState.Loading) {
                    // While a refresh is loading the empty state is hidden and the loader is
                    // shown.
                    onEmpty(false)
                    fragment.onAction(ShowLoaderEvent(true))
                } else if (refresh is LoadState.NotLoading) {
                    onEmpty(itemCount == 0)
                    fragment.onAction(ShowLoaderEvent(false))
                }
                // Only refresh is tested, so the list is shown and the placeholder hidden even
                // when an append has failed.
                val isComplete = state.refresh is LoadState.NotLoading
                if (isComplete) {
                    (fragment.binding as? ReviewsBinding)?.placeholderView?.visibility = View.GONE
                    (fragment.binding as? ReviewsBinding)
                        ?.recyclerView
                        ?.visibility = View.VISIBLE
                }
                // Only once: jump to the requested comment, or to the top when none was requested (-1)
                if (!fragment.isHandled) {
                    if (isComplete) {
                        // The flag is set on the first complete load, so the scroll below is tried
                        // only once, with the loaded comments.
                        fragment.isHandled = true
                        // Any target other than -1, including null, searches the loaded snapshot
                        // for a comment with that id; when no item matches, the scroll position is
                        // left unchanged.
                        val target = pendingCommentId.value
                        if (target == null || target != -1L) {
                            val idx =
                                fragment.commentsAdapter.snapshot().indexOfFirst {
                                    it?.id == pendingCommentId.value
                                }
                            if (idx != -1) {
                                (fragment.binding as? ReviewsBinding)?.recyclerView?.scrollToPosition(
                                    idx,
                                )
                            }
                        } else {
                            (fragment.binding as? ReviewsBinding)?.recyclerView?.smoothScrollToPosition(0)
                        }
                    }
                }
            }

            3 -> {
                val id = p1 as Long
                // p1 must be the comment id as a Long; the job runs in the fragment's lifecycle
                // scope and is cancelled when that lifecycle is destroyed.
                fragment.lifecycleScope.launch(
                    block = SuspendActionLambda(fragment, id),
                )
            }

            4 -> {
                // p1 must be a Comment, which is handed to the suspend lambda together with kind
                // 3.
                fragment.lifecycleScope.launch(
                    block = StoreSuspendLambda(fragment, p1 as Comment, 3),
                )
            }

            else -> {
                // The cast only checks that p1 is a Long; its value is unused, and comments reload
                // with the current sort.
                p1 as Long
                fragment.loadComments()
            }
        }
        return Unit
    }
}
