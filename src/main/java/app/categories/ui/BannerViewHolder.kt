/*
 * Holds a fixed banner row and sizes its image so the height follows the width, then rounds or
 * squares its corners from the categories design. Sizing needs a measured width, so the init block
 * either computes the height at once or hands the work to LayoutChangeListener in mode 0, which
 * does the same math after the next layout and then unregisters itself.
 */
package app.categories.ui

import app.callbacks.MultiLambda
import app.ui.binding.FixedBannerBinding
import com.elmerio.models.CustomCategoriesModel
import app.util4.DimensionUnit
import app.util4.LayoutSize
import app.util4.createLayoutSizeDefault
import app.util4.setCornerRadii
import app.util4.toPixels
import androidx.recyclerview.widget.RecyclerView

class BannerViewHolder(
    val binding: FixedBannerBinding,
    categoriesDesign: CustomCategoriesModel.CategoriesDesign,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        val iv = binding.ivBanner
        // A view that is not yet laid out, or has a layout pending, can report a zero or stale
        // width, so the height is deferred until layout finishes.
        if (!iv.isLaidOut || iv.isLayoutRequested) {
            iv.addOnLayoutChangeListener(
                LayoutChangeListener(
                    view = iv,
                    scrollTarget = 0
                )
            )
        } else {
            // For a 320 px width: 320 - 0.5625 * 320 = 320 - 180 = 140 px, truncated to Int.
            val w = iv.width.toFloat()
            // height is 7/16 of the width
            val h = (w - 0.5625f * w).toInt()
            iv.layoutParams = createLayoutSizeDefault(
                size = LayoutSize.FILL,
                height = h
            )
        }

        // Only the Corner frame type gets 16dp corners; any other frame type gets explicitly
        // square corners.
        if (categoriesDesign.selectedBannerFrameEdges == CustomCategoriesModel.FrameType.Corner) {
            val r = toPixels(16f, DimensionUnit.DP)
            iv.setCornerRadii(
                topLeft = r,
                topRight = r,
                bottomRight = r,
                bottomLeft = r
            )
        } else {
            iv.setCornerRadii(
                topLeft = 0f,
                topRight = 0f,
                bottomRight = 0f,
                bottomLeft = 0f
            )
        }
    }

    var clickListener: MultiLambda? = null
}
