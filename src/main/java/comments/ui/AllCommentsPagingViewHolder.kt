/*
 * Holds a row's binding together with the adapter that created it, so a bind can read that
 * adapter's flags and callbacks.
 */
package comments.ui

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class AllCommentsPagingViewHolder(
    val adapter: AllCommentsPagingAdapter,
    val binding: ViewDataBinding
) : RecyclerView.ViewHolder(binding.root)
