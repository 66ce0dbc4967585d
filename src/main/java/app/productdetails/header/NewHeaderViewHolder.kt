package app.productdetails.header

import android.widget.TextView
import app.ui.binding.ProductHeaderNewBinding
import com.elmerio.models.BaseProduct

/** The product page's header in the new design. */
class NewHeaderViewHolder(val binding: ProductHeaderNewBinding) :
    TagsHeaderViewHolder(binding.root, binding.tvPrice, binding.tvOldPrice) {
    var onImageClick: ((BaseProduct) -> Unit)? = null

    fun onQuantityChanged(product: BaseProduct, currency: String, binding: ProductHeaderNewBinding) {
        onQuantityChanged(product, currency, binding.quantityView.quantity)
    }

    fun adjustNameLines(name: TextView, binding: ProductHeaderNewBinding) {
        adjustNameLines(name)
    }

    companion object {
        /** The sold count shows only when enabled and above zero; a null count counts as zero. */
        fun shouldHideSoldQuantity(product: BaseProduct, showSold: Boolean): Boolean =
            !(showSold && (product.soldQuantity ?: 0) > 0)
    }
}
