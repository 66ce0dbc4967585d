package allcomments.callbacks

import app.callbacks.Action
import kotlinx.parcelize.Parcelize

/**
 * Carries only the id of the comment whose unlike succeeded.
 */
@Parcelize
data class OnUnlikeCommentSuccess(
    val commentId: Long,
) : Action()
