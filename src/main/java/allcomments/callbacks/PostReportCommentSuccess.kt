package allcomments.callbacks

import app.callbacks.Action
import kotlinx.parcelize.Parcelize

/**
 * Carries only the id of the comment whose report succeeded.
 */
@Parcelize
data class PostReportCommentSuccess(
    val commentId: Long,
) : Action()
