package texts

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ViewBindingBase

/** A plain text row. */
class TextItemViewHolder(val binding: ViewBindingBase) : RecyclerView.ViewHolder(binding.root)
