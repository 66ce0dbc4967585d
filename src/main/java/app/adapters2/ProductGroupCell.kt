package app.adapters2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import app.ui.binding.ProductGroupCellBinding
import app.util4.formatDecimal
import app.util4.getProductPrice
import app.util4.loadImageWithFallback
import com.elmerio.models.BaseProduct

/**
 * One product of a product group (cell_product_group): its image, its name and, when asked, its
 * price; a tap hands the product to [argProductClick]. Full width cells fill their row.
 */
class ProductGroupCell(context: Context, isFullWidth: Boolean = false) : FrameLayout(context) {

    private val binding = ProductGroupCellBinding.inflate(LayoutInflater.from(context), this, true)

    var argProductClick: ((BaseProduct) -> Unit)? = null

    init {
        layoutParams = ViewGroup.LayoutParams(
            if (isFullWidth) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    fun bindProduct(product: BaseProduct, showPrice: Boolean) {
        binding.imageView.loadImageWithFallback(product.image)
        binding.titleText.text = product.name
        binding.subtitleText.isVisible = showPrice
        if (showPrice) binding.subtitleText.text = getProductPrice(product).formatDecimal()
        setOnClickListener { argProductClick?.invoke(product) }
    }
}
