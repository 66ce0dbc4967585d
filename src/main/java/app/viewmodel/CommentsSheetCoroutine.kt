/*
 * Applies the result of a comments event to the sheet: page, product and blog results replace the
 * adapter's paged data, while like and unlike results update the liked-ids store, rebind every row
 * and set hasDismissCallback. The param must be the event class that matches the kind, or the cast
 * throws.
 */
package app.viewmodel

import allcomments.callbacks.BlogCommentsSuccess
import allcomments.callbacks.LikeCommentSuccess
import allcomments.callbacks.PageCommentsSuccess
import allcomments.callbacks.ProductCommentsSuccess
import allcomments.callbacks.UnlikeCommentSuccess
import app.callbacks3.BaseEvent
import app.ui.binding.ReviewsBinding
import com.elmerio.features.store.allComments.subControllers.AllCommentsSheetFragment

suspend fun commentsSheetCoroutine(
    kind: Int,
    fragment: AllCommentsSheetFragment,
    param: BaseEvent?,
) {
    when (kind) {
        0 -> {
            // submitData suspends while this paging data is collected, so the calling coroutine
            // stays busy until newer data is submitted or the coroutine is cancelled.
            fragment.commentsAdapter.submitData((param as PageCommentsSuccess).comments)
        }

        1 -> {
            fragment.commentsAdapter.submitData((param as ProductCommentsSuccess).comments)
        }

        2 -> {
            fragment.likedCommentsDataStore.removeId((param as UnlikeCommentSuccess).commentId)
            // Every row is rebound, so each one can reflect the changed liked ids; no per-position
            // change is computed.
            fragment.commentsAdapter.notifyDataSetChanged()
            fragment.hasDismissCallback = true
        }

        3 -> {
            fragment.likedCommentsDataStore.addId((param as LikeCommentSuccess).commentId)
            fragment.commentsAdapter.notifyDataSetChanged()
            fragment.hasDismissCallback = true
        }

        else -> {
            fragment.commentsAdapter.submitData((param as BlogCommentsSuccess).comments)
            (fragment.binding as? ReviewsBinding)?.recyclerView?.smoothScrollToPosition(0)
        }
    }
}
