/*
 * Configures a related-products row at creation. The list's height comes from a dimension picked
 * by theme, custom-field setting and cell image size, and a DelayedProductListAdapter with stable
 * ids, end spacing and a scroll listener tied to this holder are added. One lazily read flag
 * toggles the separator and a brand-colored scroll progress bar, and relatedProductsUpdate
 * replaces the shown products.
 */
package app.home.viewholders

import com.elmerio.models.BaseProduct
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.R
import app.decoration.SpacingItemDecoration
import app.home.adapters.DelayedProductListAdapter
import app.home.sections.HomeScrollListener
import app.lambdas4.SwitchLambda
import app.productdetails.callbacks.ProductDetailsFunction1
import app.productdetails.callbacks.ProductDetailsFunction2
import app.ui.binding.MayYouLikeBinding
import app.util4.AppStyleConfig
import app.util4.LayoutSize
import app.util4.dpToPx
import app.util4.createLinearLayoutParams
import app.util4.getBrandColor
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.models.appArchitecture.ComponentsStyle

class MayYouLikeViewHolder(val binding: MayYouLikeBinding) :
    RecyclerView.ViewHolder(binding.root) {
    var productClickListener: ProductDetailsFunction2? = null
    var productOptionListener: ProductDetailsFunction1? = null
    var addToCartListener: ProductDetailsFunction2? = null
    var favoriteListener: ProductDetailsFunction2? = null

    val productAdapter = DelayedProductListAdapter().apply {
        setHasStableIds(true)
    }

    init {
        // SectionFlagProvider(4) runs at the first read of isRtl, in the separator check, and the
        // progress bar check reuses the cached result.
        val isRtl by lazy(SectionFlagProvider(4))
        binding.root.layoutParams = createLinearLayoutParams(LayoutSize.FILL, LayoutSize.WRAP)
        binding.separatorMayYouLike.isVisible = !isRtl
        binding.rvProducts.apply {
            // A Laverne theme maps Large and Normal to their own dimens and any other size to
            // small. Otherwise showCustomFields picks the custom_fields dimens, where Small
            // depends on the store locale. Failing both, the three sizes map to the _customFields
            // dimens, so a non-Laverne theme with custom fields and Normal size gets
            // custom_fields_image_height_product_normal.
            val sizeRes =
                if (AppStyleConfig.themeType == AppData.ThemeType.Laverne) when (AppStyleConfig.productCellStyle.imageSize) {
                    ComponentsStyle.ProductCellImageSize.Large -> R.dimen.image_height_product_large
                    ComponentsStyle.ProductCellImageSize.Normal -> R.dimen.image_height_product_normal
                    else -> R.dimen.image_height_product_small
                } else if (AppStyleConfig.showCustomFields) when (AppStyleConfig.productCellStyle.imageSize) {
                    ComponentsStyle.ProductCellImageSize.Large -> R.dimen.custom_fields_image_height_product_large
                    ComponentsStyle.ProductCellImageSize.Normal -> R.dimen.custom_fields_image_height_product_normal
                    ComponentsStyle.ProductCellImageSize.Small -> {
                        if (AppStyleConfig.storeLocale == "Al-Awwal") R.dimen.image_height_product_small_al_awwal_style
                        else R.dimen.custom_fields_image_height_product_small
                    }
                } else when (AppStyleConfig.productCellStyle.imageSize) {
                    ComponentsStyle.ProductCellImageSize.Large -> R.dimen.image_height_product_large_customFields
                    ComponentsStyle.ProductCellImageSize.Normal -> R.dimen.image_height_product_normal_customFields
                    ComponentsStyle.ProductCellImageSize.Small -> R.dimen.image_height_product_small_customFields
                }
            // getDimension returns float pixels and toInt truncates, so 240.6 becomes 240. The
            // result is written into the list's existing layout params, which its layout must
            // supply.
            val imageHeight = resources.getDimension(sizeRes).toInt()
            layoutParams.height = imageHeight
            adapter = productAdapter
            setHasFixedSize(true)
            // Keeps up to 20 off-screen item views before they go back to the recycled pool.
            setItemViewCacheSize(20)
            addItemDecoration(
                SpacingItemDecoration(
                    endSpacing = 12f.dpToPx
                )
            )
            addOnScrollListener(HomeScrollListener(this@MayYouLikeViewHolder, 2))
        }
        // The progress bar is shown and tinted only when the flag is true; otherwise its
        // visibility stays as the layout set it.
        if (isRtl) {
            binding.scrollingProgress.apply {
                isVisible = true
                progressColor = getBrandColor()
            }
        }
    }

    /**
     * Properties declared after init, this one and relatedProductsUpdate included, are assigned
     * only once init has finished, so init cannot use them.
     */
    val scrollProgressAction = SwitchLambda(this, 15)

    // The product page adapter's callbacks, handed over when the section is bound.
    var onProductClick: ((BaseProduct) -> Unit)? = null
    var onAddToCartClick: (() -> Unit)? = null
    var onFavoriteClick: ((BaseProduct) -> Unit)? = null
    var onNotifyMeClick: ((BaseProduct) -> Unit)? = null

    /** Replaces the listed related products with a newly loaded list. */
    val relatedProductsUpdate: (Any?) -> Unit = { products ->
        @Suppress("UNCHECKED_CAST")
        productAdapter.submitProducts((products as? ArrayList<BaseProduct>) ?: ArrayList())
    }
}
