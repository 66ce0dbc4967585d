/*
 * Treats two comments as the same row when their ids are equal, including two null ids. It treats
 * them as unchanged only when the Comment objects are equal as a whole.
 */
package comments.ui

import androidx.recyclerview.widget.DiffUtil
import com.elmerio.models.Comment

object CommentDiffCallback : DiffUtil.ItemCallback<Comment>() {
    override fun areItemsTheSame(oldItem: Comment, newItem: Comment): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Comment, newItem: Comment): Boolean {
        return oldItem == newItem
    }
}
