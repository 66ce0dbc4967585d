package app.productoptions

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AbstractQuantityBinding
import app.product.options.OptionCallback
import app.util4.LayoutSize
import app.util4.createLayoutParams
import com.elmerio.models.BaseProduct
import com.elmerio.models.LanguageWords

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

    /**
     * Shows the product's name and its quantity picker (limited as the product allows); each new
     * quantity goes to adapter. The picker takes input only when isEnabled.
     */
    fun bind(product: BaseProduct, isEnabled: Boolean, languageWords: LanguageWords) {
        binding.totalView.text = product.name
        binding.quantityView.bindProduct(product)
        binding.quantityView.isEnabled = isEnabled
        binding.quantityView.onChangeQuantity = { quantity -> adapter?.invoke(quantity) }
    }
}
