/*
 * Parcelable Action whose only payload is one comment id.
 */
package allcomments.callbacks

import app.callbacks.Action
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReportCommentSuccess(
    val commentId: Long,
) : Action()
