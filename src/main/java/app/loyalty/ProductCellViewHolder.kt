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
import com.google.firebase.messaging.q_2
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.models.appArchitecture.ComponentsStyle
import com.elmerio.views.widgets.ElmerioTextView

/**
 * Binding fields are untyped and cast to concrete widgets; a layout mismatch throws
 * ClassCastException here.
 */
class ProductCellViewHolder(
    val binding: q_2,
    hasLargeImage: Boolean?,
) : RecyclerView.ViewHolder(binding.e as ConstraintLayout) {

    var bottomAdapter: PrizeDetailsActionHandler? = null
    var middleAdapter: PrizeDetailsActionHandler? = null
    var topAdapter: PrizeDetailsActionHandler? = null
    var sectionAdapter: PrizeDetailsClickHandler? = null
    /**
     * Stable ids let rows keep their views across updates; this must be set before the adapter is
     * attached below.
     */
    val productAdapter = DelayedProductListAdapter().apply {
        setHasStableIds(true)
    }

    init {
        (binding.e as ConstraintLayout).layoutParams = createLinearLayoutParams(
            widthSize = LayoutSize.FILL,
            heightSize = LayoutSize.WRAP
        )
        with(binding.f as RecyclerView) {
            // The Laverne theme wins over hasLargeImage; a null hasLargeImage falls through to the
            // small-cell sizes.
            val sizeLayout = when {
                AppStyleConfig.themeType == AppData.ThemeType.Laverne -> when (AppStyleConfig.productCellStyle.imageSize) {
                    ComponentsStyle.ProductCellImageSize.Normal -> R.dimen.product_cell_img_half_size
                    ComponentsStyle.ProductCellImageSize.Large -> R.dimen.product_cell_lg_img_width
                    else -> R.dimen.product_cell_img_size
                }
                hasLargeImage == true -> when (AppStyleConfig.productCellStyle.imageSize) {
                    ComponentsStyle.ProductCellImageSize.Normal -> R.dimen.product_cell_half_img_size
                    ComponentsStyle.ProductCellImageSize.Large -> R.dimen.product_cell_half_lg_img_width
                    // The Al-Awwal font gets its own small image height.
                    ComponentsStyle.ProductCellImageSize.Small -> if (AppStyleConfig.appFontName == "Al-Awwal") R.dimen.product_cell_sm_img_size_awwal else R.dimen.product_cell_sm_img_size
                }
                else -> when (AppStyleConfig.productCellStyle.imageSize) {
                    ComponentsStyle.ProductCellImageSize.Normal -> R.dimen.product_cell_sm_normal_img_size
                    ComponentsStyle.ProductCellImageSize.Large -> R.dimen.product_cell_sm_lg_img_width
                    ComponentsStyle.ProductCellImageSize.Small -> R.dimen.product_cell_xsm_img_size
                }
            }
            // Height is fixed to the chosen dimension, truncated to whole pixels; relies on params
            // already set by inflation.
            layoutParams.height = resources.getDimension(sizeLayout).toInt()
            adapter = productAdapter
            // Holds because the height is fixed above, so content changes never resize the list.
            setHasFixedSize(true)
            // Keeps up to 20 offscreen item views bound for reuse.
            setItemViewCacheSize(20)
            addItemDecoration(SpacingItemDecoration(endSpacing = dpToPx(12f)))
        }
        (binding.h as ElmerioTextView).setTextColor(getBrandColor())
        (binding.h as ElmerioTextView).compoundDrawableTintList = ColorStateList.valueOf(getBrandColor())
    }
}
