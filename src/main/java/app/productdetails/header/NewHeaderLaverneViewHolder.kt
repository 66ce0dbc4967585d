package app.productdetails.header

import android.widget.TextView
import app.ui.binding.ProductHeaderNewLaverneBinding
import com.elmerio.models.BaseProduct

/** The product page's header in the new design with the Laverne theme. */
class NewHeaderLaverneViewHolder(val binding: ProductHeaderNewLaverneBinding) :
    TagsHeaderViewHolder(binding.root, binding.tvPrice, binding.tvOldPrice) {

    fun onQuantityChanged(product: BaseProduct, currency: String, binding: ProductHeaderNewLaverneBinding) {
        onQuantityChanged(product, currency, binding.quantityView.quantity)
    }

    fun adjustNameLines(name: TextView, binding: ProductHeaderNewLaverneBinding) {
        adjustNameLines(name)
    }
}
