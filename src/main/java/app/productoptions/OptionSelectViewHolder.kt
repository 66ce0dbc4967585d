package app.productoptions

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AbstractQuantityBinding
import app.product.options.OptionCallback
import app.util4.LayoutSize
import theme.createLayoutSizeDefault

class OptionSelectViewHolder(val binding: AbstractQuantityBinding) :
    RecyclerView.ViewHolder(binding.root) {

    var adapter: OptionCallback? = null
    /**
     * The expansion state lives on the holder, so it follows the holder when it is rebound to
     * another item.
     */
    var expanded: Boolean = false

    init {
        binding.root.layoutParams = createLayoutSizeDefault(
            width = LayoutSize.FILL,
            height = LayoutSize.WRAP,
        )
    }

}
