package app.ui.holders

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CustomFieldItemBinding

/** One custom-field row of a product. */
class CustomFieldViewHolder(val binding: CustomFieldItemBinding) : RecyclerView.ViewHolder(binding.root) {

    /** Whether the row is the adapter's last, read at the time of asking. */
    val isLastItem: Lazy<Boolean> = object : Lazy<Boolean> {
        override val value: Boolean
            get() = bindingAdapter?.let { bindingAdapterPosition == it.itemCount - 1 } ?: false

        override fun isInitialized(): Boolean = true
    }
}
