/*
 * Shows a titled, horizontal product list for a prize, with the row height set by the current
 * theme and image size. The four handler fields are only stored here. bind copies them into
 * productAdapter, so they must be set before bind, and later changes take effect on the next bind.
 * The property aliases read and write the same four fields.
 */
package app.loyalty

import android.content.res.ColorStateList
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.decoration.SpacingItemDecoration
import app.home.adapters.DelayedProductListAdapter
import app.loyalty.prizedetails.PrizeDetailsActionHandler
import app.loyalty.prizedetails.PrizeDetailsClickHandler
import app.util4.AppStyleConfig
import app.util4.LayoutSize
import app.util4.createLinearLayoutParams
import app.util4.dpToPx
import app.util4.getBrandColor
import app.ui.binding.TitledListSectionBinding as q_2
import com.elmerio.R
import com.elmerio.models.BaseProduct
import com.elmerio.models.LanguageWords
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.models.appArchitecture.ComponentsStyle
import com.elmerio.views.widgets.ElmerioTextView

class ProductCellViewHolder(
    val binding: q_2,
    hasLargeImage: Boolean?,
) : RecyclerView.ViewHolder(binding.e as ConstraintLayout) {

    /**
     * bottomAdapter, middleAdapter, topAdapter and sectionAdapter reach productAdapter's
     * onAddToCartClick, onNotifyMeClick, onLikeClick and onProductClick, in that order.
     */
    var bottomAdapter: PrizeDetailsActionHandler? = null
    var middleAdapter: PrizeDetailsActionHandler? = null
    var topAdapter: PrizeDetailsActionHandler? = null
    var sectionAdapter: PrizeDetailsClickHandler? = null

    // The handlers under the names the prize details adapter sets: add to cart, notify me,
    // favourite (onProductClick) and open the product (onLikeClick).
    var onAddToCartClick: PrizeDetailsActionHandler?
        get() = bottomAdapter
        set(value) { bottomAdapter = value }
    var onNotifyMeClick: PrizeDetailsActionHandler?
        get() = middleAdapter
        set(value) { middleAdapter = value }
    var onProductClick: PrizeDetailsActionHandler?
        get() = topAdapter
        set(value) { topAdapter = value }
    var onLikeClick: PrizeDetailsClickHandler?
        get() = sectionAdapter
        set(value) { sectionAdapter = value }
    /**
     * Stable ids are turned on here, before the adapter is attached in init. RecyclerView refuses
     * to change this once an adapter has observers.
     */
    val productAdapter = DelayedProductListAdapter().apply {
        setHasStableIds(true)
    }

    /**
     * The item view fills the parent's width and wraps its height.
     */
    init {
        (binding.e as ConstraintLayout).layoutParams = createLinearLayoutParams(
            width = LayoutSize.FILL,
            height = LayoutSize.WRAP
        )
        with(binding.f as RecyclerView) {
            // The theme type is checked first, then hasLargeImage. A null or false hasLargeImage
            // falls to the last branch. For example, another theme with hasLargeImage true and
            // Large images gives product_cell_half_lg_img_width.
            val sizeLayout = when {
                AppStyleConfig.themeType == AppData.ThemeType.Laverne -> when (AppStyleConfig.productCellStyle.imageSize) {
                    ComponentsStyle.ProductCellImageSize.Normal -> R.dimen.product_cell_img_half_size
                    ComponentsStyle.ProductCellImageSize.Large -> R.dimen.product_cell_lg_img_width
                    else -> R.dimen.product_cell_img_size
                }
                hasLargeImage == true -> when (AppStyleConfig.productCellStyle.imageSize) {
                    ComponentsStyle.ProductCellImageSize.Normal -> R.dimen.product_cell_half_img_size
                    ComponentsStyle.ProductCellImageSize.Large -> R.dimen.product_cell_half_lg_img_width
                    // Small images under this font name use their own dimension.
                    ComponentsStyle.ProductCellImageSize.Small -> if (AppStyleConfig.appFontName == "Al-Awwal") R.dimen.product_cell_sm_img_size_awwal else R.dimen.product_cell_sm_img_size
                }
                else -> when (AppStyleConfig.productCellStyle.imageSize) {
                    ComponentsStyle.ProductCellImageSize.Normal -> R.dimen.product_cell_sm_normal_img_size
                    ComponentsStyle.ProductCellImageSize.Large -> R.dimen.product_cell_sm_lg_img_width
                    ComponentsStyle.ProductCellImageSize.Small -> R.dimen.product_cell_xsm_img_size
                }
            }
            // getDimension returns pixels as a float, and toInt drops the fraction.
            layoutParams.height = resources.getDimension(sizeLayout).toInt()
            adapter = productAdapter
            // The list height is fixed above, so it does not depend on how many products it holds.
            setHasFixedSize(true)
            // Up to 20 off-screen rows are kept without rebinding.
            setItemViewCacheSize(20)
            // 12dp of spacing is added at the end of each product.
            addItemDecoration(SpacingItemDecoration(endSpacing = dpToPx(12f)))
        }
        (binding.h as ElmerioTextView).setTextColor(getBrandColor())
        (binding.h as ElmerioTextView).compoundDrawableTintList = ColorStateList.valueOf(getBrandColor())
    }

    /**
     * Shows the prize's products (those it leaves out when [notIncluded]) under their title, each
     * row's actions going to this holder's handlers.
     */
    fun bind(products: ArrayList<BaseProduct>, languageWords: LanguageWords, notIncluded: Boolean) {
        // The title joins two localized words with a space. A missing entry becomes empty, so if
        // both are missing the title is a single space.
        val included = languageWords.pages.loyaltyProgram[if (notIncluded) "not_included" else "included"]
        (binding.g as ElmerioTextView).text = "${included.orEmpty()} ${languageWords.pages.orders["items"].orEmpty()}"
        productAdapter.onAddToCartClick = bottomAdapter
        productAdapter.onNotifyMeClick = middleAdapter
        productAdapter.onLikeClick = topAdapter
        productAdapter.onProductClick = sectionAdapter
        // The handlers are copied before the products are submitted, so rows built from this list
        // get the current handlers.
        productAdapter.submitProducts(products)
    }
}
