/*
 * Builds a product-group row at creation. The row is as tall as the chosen image height plus 80dp,
 * the see-all icons take the brand color, and a horizontal list gets a ProductGroupAdapter, 6dp
 * spacing and a 20-view cache. One lazily read flag hides the separator and pads the title's end,
 * and showAllProducts forwards to onDisplayAllClick.
 */
package app.home.viewholders

import com.elmerio.models.BaseProduct
import android.content.res.ColorStateList
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.R
import app.decoration.SpacingItemDecoration
import app.product.adapters.ProductGroupAdapter
import app.productdetails.callbacks.ProductDetailsFunction1
import androidx.core.widget.TextViewCompat
import app.ui.binding.ListSectionBinding3
import app.util4.AppStyleConfig
import app.util4.LayoutSize
import app.util4.dpToPx
import app.util4.createLayoutParams
import app.util4.paddingSides
import app.util4.getBrandColor
import com.elmerio.models.appArchitecture.ComponentsStyle

class ProductGroupViewHolder(val binding: ListSectionBinding3) :
    RecyclerView.ViewHolder(binding.root) {
    var productGroupClickListener: ProductDetailsFunction1? = null
    var productGroupSeeAllListener: ProductDetailsFunction1? = null

    val productGroupAdapter: ProductGroupAdapter = ProductGroupAdapter()

    init {
        val isRtl by lazy(SectionFlagProvider(7))
        // Only the Large size picks the larger group dimen; every other size uses the small one.
        val imageHeightRes =
            if (AppStyleConfig.productCellStyle.imageSize == ComponentsStyle.ProductCellImageSize.Large)
                R.dimen.product_group_image_height_large
            else R.dimen.image_height_small_customFields
        // getDimension gives float pixels and toInt truncates before the 80dp is added. For
        // example, 300.5 plus 80dp at density 2 gives 300 + 160 = 460 pixels.
        binding.root.layoutParams =
            createLayoutParams(
                LayoutSize.FILL,
                defaultHeight = binding.root.resources.getDimension(imageHeightRes)
                    .toInt() + 80f.dpToPx
            )

        TextViewCompat.setCompoundDrawableTintList(binding.tvSeeAll, ColorStateList.valueOf(getBrandColor()))

        binding.rvProducts.apply {
            setItemViewCacheSize(20)
            val space = 6f.dpToPx
            addItemDecoration(SpacingItemDecoration(space, space, 0, 0))
            adapter = productGroupAdapter
            // Not reversed, so items run from the start edge in list order.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
        binding.separatorProductGroup.isVisible = !isRtl
        if (isRtl) binding.tvSectionTitle.paddingSides(end = 12f.dpToPx)

    }

    // The product page adapter's callbacks, handed over when the section is bound.
    var onAddToCartClick: (() -> Unit)? = null
    var onDisplayAllClick: (() -> Unit)? = null

    /** The display-all link: the whole group opens through the adapter's display-all callback. */
    fun showAllProducts(products: ArrayList<BaseProduct>?) {
        // Nothing happens when onDisplayAllClick is unset.
        onDisplayAllClick?.invoke()
    }
}
