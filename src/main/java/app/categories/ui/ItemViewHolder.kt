/*
 * Holds a text-and-picture cell's binding plus a settable click delegate, which stays null until
 * assigned.
 */
package app.categories.ui

import androidx.recyclerview.widget.RecyclerView
import app.callbacks.MultiLambda
import app.ui.binding.TextAndPictureBinding

class ItemViewHolder(binding: TextAndPictureBinding) : RecyclerView.ViewHolder(binding.root) {
    val binding: TextAndPictureBinding = binding
    /** Click delegate */
    var clickListener: MultiLambda? = null
}
