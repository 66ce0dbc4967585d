package app.product.holders

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ProductImageItemBinding
import com.elmerio.models.BaseProduct

/**
 * One image of a product image pager: the adapter sets [videoPlayerLauncher] (tap on the image or
 * its marks) and [setImageLoad] on each bind; [isFullscreen] picks the corner rounding.
 */
class ProductImageViewHolder(val binding: ProductImageItemBinding) : RecyclerView.ViewHolder(binding.root) {
    lateinit var videoPlayerLauncher: (ProductImageViewHolder, BaseProduct.Image) -> Unit
    var setImageLoad: (() -> Unit)? = null
    var isFullscreen: Boolean = false
}
