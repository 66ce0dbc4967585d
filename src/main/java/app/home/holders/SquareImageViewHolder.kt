/*
 * Sizes an image tile, with a title, from the scroll type, the tile count and the image design. It
 * does this once, when the holder is created. Horizontal scrolling bases the width on a fraction
 * of the second component of screenSize. Any other scroll type divides that component by the tile
 * count. The Horizontal design gives a square or half-height tile, and any other design makes the
 * tile 1.5 times taller. The image corners, the title's two-line ellipsis and the outlined white
 * background are the same for every branch.
 */
package app.home.holders

import com.elmerio.R
import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SquareImageBinding
import com.elmerio.models.HomePageModel.CountSquareImagesDesign
import com.elmerio.models.HomePageModel.ImageDimensionDesign
import com.elmerio.models.HomePageModel.SquareScrollType
import app.util4.DimensionUnit
import app.util4.LayoutSize
import app.util4.UiHelpers.createCornerDrawable
import app.util4.createLayoutSizeDefault
import app.util4.dpToPx
import app.util4.isLargeScreen
import app.util4.setCornerRadii
import app.util4.setEllipsizedLines
import app.util4.toPixels

class SquareImageViewHolder(
    val binding: SquareImageBinding,
    design: ImageDimensionDesign?,
    countSquareImagesDesign: CountSquareImagesDesign?,
    scrollType: SquareScrollType?
) : RecyclerView.ViewHolder(binding.root) {

    init {
        val view = binding.root
        val titleView = binding.tvTitle
        // A null scrollType falls through to the grid branch.
        when (scrollType) {
            SquareScrollType.Horizontal -> {
                // For 1080, a normal screen gives 1080 / 3.5 = 308.57, so the width is 308. The
                // height is 308 for the Horizontal design, or 462 otherwise. A large screen gives
                // 240.
                val screenWidth: Double = if (view.context.isLargeScreen()) {
                    app.util4.screenSize.second.toDouble() / 4.5
                } else {
                    app.util4.screenSize.second.toDouble() / 3.5
                }
                // The height is taken from the unrounded double, so 308.57 * 1.5 becomes 462.
                val height: Int = if (design == ImageDimensionDesign.Horizontal) screenWidth.toInt() else (screenWidth * 1.5).toInt()
                view.layoutParams = createLayoutSizeDefault(width = screenWidth.toInt(), height = height)
                titleView.textSize = 10f
            }

            else -> {
                val screenSize = app.util4.screenSize.second.toInt()
                val size: Int
                // For 1080, One fills the width with a height of 540 or 1080. Double gives 540
                // wide and 540 or 810 high. Triple gives 360 wide and 360 or 540 high.
                when (countSquareImagesDesign) {
                    CountSquareImagesDesign.One -> {
                        size = screenSize.toInt()
                        view.layoutParams =
                            createLayoutSizeDefault(widthSize = LayoutSize.FILL, height = if (design == ImageDimensionDesign.Horizontal) size / 2 else size)
                        titleView.textSize = 12f
                    }
                    CountSquareImagesDesign.Double -> {
                        size = screenSize / 2
                        view.layoutParams = createLayoutSizeDefault(width = size, height = if (design == ImageDimensionDesign.Horizontal) size else (size * 1.5).toInt())
                        titleView.textSize = 12f
                    }
                    CountSquareImagesDesign.Triple -> {
                        size = screenSize / 3
                        view.layoutParams = createLayoutSizeDefault(width = size, height = if (design == ImageDimensionDesign.Horizontal) size else (size * 1.5).toInt())
                        titleView.textSize = 10f
                    }
                    CountSquareImagesDesign.Quadruple -> {
                        size = screenSize / 4
                        view.layoutParams =
                            createLayoutSizeDefault(width = size, height = if (design == ImageDimensionDesign.Horizontal) size else (size * 1.5).toInt())
                        titleView.textSize = 9f
                    }
                    else -> {
                        size = screenSize / 4
                        view.layoutParams = createLayoutSizeDefault(width = size, height = if (design == ImageDimensionDesign.Horizontal) size else (size * 1.5).toInt())
                        titleView.textSize = 12f
                    }
                }
            }

        }
        val radius = toPixels(8f, DimensionUnit.DP)
        binding.rounderImage.setCornerRadii(radius, radius, radius, radius)
        titleView.setEllipsizedLines(maxLines = 2)

        // A 1dp light_03 stroke with the same radius outlines the white background.
        binding.backgroundView.background =
            createCornerDrawable(strokeWidth = 1f.dpToPx(),
                strokeColor = view.context.getColor(R.color.light_03),
                cornerRadius = radius,
                backgroundColor = Color.WHITE)


    }
}
