package app.home.viewholders

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ProductBrandItemBinding
import com.elmerio.models.Brand

/** The product page's brand row; a tap opens the brand. */
class BrandViewHolder(val binding: ProductBrandItemBinding) : RecyclerView.ViewHolder(binding.root) {
    var onBrandClick: (() -> Unit)? = null

    fun openBrand(brand: Brand) {
        onBrandClick?.invoke()
    }
}
