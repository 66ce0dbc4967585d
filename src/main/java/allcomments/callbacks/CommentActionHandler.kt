/*
 * Turns a finished action on one comment into view model events. Kind 0 shows the server's message
 * and then reports the comment, kind 1 signals an unlike, and any other kind signals a like.
 */
package allcomments.callbacks

import app.callbacks3.ShowSuccessMessageEvent
import com.elmerio.features.store.allComments.AllCommentsViewModel
import com.elmerio.models.BaseModel
import com.elmerio.models.ResponseModel

internal class CommentActionHandler(private val viewModel: AllCommentsViewModel, private val commentId: Long, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            // The message is null when the response carries no data.
            0 -> { val response = value as ResponseModel<*>; viewModel.launchAction(ShowSuccessMessageEvent((response.data as BaseModel?)?.message)); viewModel.launchDelegate(ReportCommentSuccess(commentId)) }
            1 -> { viewModel.launchDelegate(UnlikeCommentSuccess(commentId)) }
            else -> { viewModel.launchDelegate(LikeCommentSuccess(commentId)) }
        }
    }
}
