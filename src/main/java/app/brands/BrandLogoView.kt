/*
 * Card-style brand logo cell: a white FrameLayout with 8dp rounded corners holding one padded
 * ImageView. The frame fills the parent's width and wraps its height, so its height comes from the
 * 80dp image, and setData fills that image from a Brand.
 */
package app.brands

import android.content.Context
import android.graphics.Color
import android.widget.FrameLayout
import android.widget.ImageView
import com.elmerio.models.Brand
import app.util4.DimensionUnit
import app.util4.LayoutSize
import app.util4.UiHelpers
import app.util4.createFrameLayoutParams
import app.util4.dpToPx
import app.util4.loadImage
import app.util4.toPixels

internal class BrandLogoView(context: Context) : FrameLayout(context) {
    private val logoView: ImageView

    init {
        logoView = ImageView(context).apply {
            adjustViewBounds = true
            // This 5dp padding on every side sits inside the 80dp image height.
            val padding = 5f.dpToPx()
            setPadding(padding, padding, padding, padding)
            // Full width and 80dp high.
            layoutParams = createFrameLayoutParams(
                width = LayoutSize.FILL,
                defaultHeight = 80f.dpToPx(),
            )
        }

        addView(logoView)

        background = UiHelpers.createCornerDrawable(
            cornerRadius = 8f.toPixels(DimensionUnit.DP),
            solidColor = Color.WHITE
        )

        layoutParams = createFrameLayoutParams(LayoutSize.FILL, LayoutSize.WRAP)
    }

    internal fun setData(brand: Brand) {
        // A null logo skips loading.
        brand.logo?.let { logoView.loadImage(it) }
    }
}
