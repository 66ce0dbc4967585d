/*
 * Shows one home page banner image inside a frame that fills the width and wraps the image's
 * height. setData first decides visibility from the model's image. It then sizes the image from
 * the screen width and picks a flat or a framed look from the model's design, so a new model fully
 * replaces the previous layout.
 */
package app.home.sections

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.google.android.material.imageview.ShapeableImageView
import com.elmerio.models.HomePageModel
import app.util4.DimensionUnit
import app.util4.LayoutSize
import app.util4.createFrameLayoutParams
import app.util4.loadImage
import app.util4.setCornerRadii
import app.util4.toPixels

class HomeBannerView(context: Context) : FrameLayout(context) {

    val imageView: ShapeableImageView = ShapeableImageView(context).apply {
        scaleType = ImageView.ScaleType.FIT_XY
    }

    init {
        addView(imageView)
        layoutParams = createFrameLayoutParams(LayoutSize.FILL, LayoutSize.WRAP)
    }

    internal fun setData(model: HomePageModel?) {
        model?.image?.let { url ->
            visibility = View.VISIBLE
            imageView.loadImage(url)
        } ?: run {
            // A null model or null image hides the banner. A later model with an image shows it
            // again.
            visibility = View.GONE
        }

        // Runs even for a hidden banner, and a null model or dimension takes the last arm. For a
        // 1080 px screen width: Desktop gives 724, Mobile gives 514, and anything else gives 406.
        val imageHeight = when (model?.design?.imageDimension) {
            HomePageModel.ImageDimensionDesign.Desktop -> (app.util4.screenWidth / 1.49).toInt()
            HomePageModel.ImageDimensionDesign.Mobile -> (app.util4.screenWidth / 2.1).toInt()
            else -> (app.util4.screenWidth / 2.66).toInt()
        }

        imageView.layoutParams = createFrameLayoutParams(LayoutSize.FILL, defaultHeight = imageHeight)

        val padding = toPixels(12f, DimensionUnit.DP)

        // Only Sharp drops the side padding and stroke. Any other value, null included, gets 12dp
        // side padding, 8dp corners and a 1dp stroke.
        when (model?.design?.fixedBannerDesign) {
            HomePageModel.FixedBannerDesign.Sharp -> {
                setPadding(0, 0, 0, 0)
                imageView.strokeWidth = toPixels(0f, DimensionUnit.DP)
            }

            else -> {
                setPadding(padding.toInt(), 0, padding.toInt(), 0)

                val cornerRadius = toPixels(8f, DimensionUnit.DP)
                imageView.apply {
                    setCornerRadii(cornerRadius, cornerRadius, cornerRadius, cornerRadius)
                    setStrokeColorResource(2131100074)
                    strokeWidth = toPixels(1f, DimensionUnit.DP)
                }
            }
        }
    }
}
