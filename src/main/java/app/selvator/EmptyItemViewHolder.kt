/*
 * Wraps an IconTextPairBinding row for a RecyclerView and, at construction, stretches its root to
 * the parent's full width while its height wraps the content.
 */
package app.selvator

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.IconTextPairBinding
import app.util4.LayoutSize
import app.util4.createLayoutSize as createLayoutSizeDefault

class EmptyItemViewHolder(val itemBinding: IconTextPairBinding) : RecyclerView.ViewHolder(itemBinding.root) {
    /**
     * The configuration flag is read on first access only, not when the holder is constructed.
     */
    val enabledFlag by lazy { AppClient.appConfigurations.getBoolean(ElmerioConstants.AppConfig.useEmptyItemsInRecyclerview) }

    init {
        itemBinding.root.layoutParams = createLayoutSizeDefault(
            width = LayoutSize.FILL,
            height = LayoutSize.WRAP
        )
    }
}
