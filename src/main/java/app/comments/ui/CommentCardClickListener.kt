/*
 * Routes a tap on a CompactCommentViewHolder view by actionType. 0 passes the comment id to
 * onCommentClick, 1 passes it to onReportClick, and anything else passes the comment to
 * onLikeClick. The two-argument constructor picks 2, the like action, and a null id skips the
 * call.
 */
package app.comments.ui

import android.view.View
import com.elmerio.models.Comment
import kotlin.Unit
import kotlin.jvm.functions.Function1

class CommentCardClickListener(
    val comment: Comment,
    val holder: CompactCommentViewHolder,
    val actionType: Int
) : (View) -> Unit {

    constructor(holder: CompactCommentViewHolder, comment: Comment) : this(comment, holder, 2)

    override fun invoke(view: View) {
        when (actionType) {
            0 -> {
                val id = comment.id
                if (id != null) {
                    holder.onCommentClick?.invoke(id.toLong())
                }
            }
            1 -> {
                val id = comment.id
                if (id != null) {
                    holder.onReportClick?.invoke(id.toLong())
                }
            }
            else -> {
                holder.onLikeClick?.invoke(comment)
            }
        }
    }
}
