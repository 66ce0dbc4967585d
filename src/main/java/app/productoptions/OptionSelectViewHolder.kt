package app.productoptions

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AbstractQuantityBinding
import app.product.options.OptionCallback
import app.util4.LayoutSize
import app.util4.createLayoutParams

class OptionSelectViewHolder(val binding: AbstractQuantityBinding) :
    RecyclerView.ViewHolder(binding.root) {

    var adapter: OptionCallback? = null
    /**
     * The expansion state lives on the holder, so it follows the holder when it is rebound to
     * another item.
     */
    var expanded: Boolean = false

    init {
        binding.root.layoutParams = createLayoutParams(
            width = LayoutSize.FILL,
            height = LayoutSize.WRAP,
        )
    }

}
