/*
 * Wraps an InboxTask binding as a RecyclerView row whose rootView must be a ConstraintLayout, or
 * the cast throws, and gives that row full parent width and content height once, at construction.
 */
package app.checkout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.controller.ApiManager as InboxTask
import app.util4.LayoutSize
import app.util4.createLinearLayoutParams

class ConstraintViewHolder(
    val binding: InboxTask,
) : RecyclerView.ViewHolder(binding.rootView as ConstraintLayout) {

    init {
        val layoutParams = createLinearLayoutParams(LayoutSize.FILL, LayoutSize.WRAP)
        itemView.setLayoutParams(layoutParams)
    }
}
