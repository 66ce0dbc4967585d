package app.productoptions

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.OptionValueBinding
import app.product.options.OptionValueCallback
import app.util4.LayoutSize
import app.util4.createLayoutParams
import app.util4.parseColorOrDefault
import com.elmerio.models.ProductOption

/**
 * Row holder for one option value; the root spans the full width and takes only the height its
 * content needs.
 */
class OptionValueViewHolder(val binding: OptionValueBinding) :
    RecyclerView.ViewHolder(binding.root) {

    var adapter: OptionValueCallback? = null

    init {
        binding.root.layoutParams = createLayoutParams(
            width = LayoutSize.FILL,
            height = LayoutSize.WRAP,
        )
    }

    /**
     * Shows the option's name (marked when required) and the colour chosen so far (white before
     * any); a tap asks for a colour with the option's id and current colour.
     */
    fun onBind(option: ProductOption) {
        binding.titleText.text = OptionGroupView.buildLabel(option)
        binding.colorImage.setBackgroundColor(parseColorOrDefault(option.inputField))
        binding.root.setOnClickListener { adapter?.invoke(option.id, option.inputField) }
    }
}
