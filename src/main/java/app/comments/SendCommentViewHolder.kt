package app.comments

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Holds the send-comment cell of the product page as its whole item view; the adapter binds the
 * cell itself.
 */
class SendCommentViewHolder(view: View) : RecyclerView.ViewHolder(view)
