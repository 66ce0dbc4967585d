package app.productoptions

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.OptionValueBinding2
import app.product.options.OptionValueCallback
import app.util4.LayoutSize
import app.util4.createLayoutParams

/**
 * Row holder for one option value; the root spans the full width and takes only the height its
 * content needs.
 */
class OptionValueViewHolder(val binding: OptionValueBinding2) :
    RecyclerView.ViewHolder(binding.root) {

    var adapter: OptionValueCallback? = null

    init {
        binding.root.layoutParams = createLayoutParams(
            width = LayoutSize.FILL,
            height = LayoutSize.WRAP,
        )
    }

}
