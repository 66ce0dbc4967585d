/*
 * Stacks a white, centered title of size 22 over a stretched image, in a frame that fills the
 * width and takes a fixed height from the screen size.
 */
package app.home.sections

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.elmerio.views.widgets.ElmerioTextView
import app.util4.LayoutSize
import app.util4.createFrameLayoutParams
import app.util4.isLargeScreen

class ImageTextOverlayView(context: Context) : FrameLayout(context) {

    val imageView: AppCompatImageView = AppCompatImageView(context, null).apply {
        scaleType = ImageView.ScaleType.FIT_XY
    }

    val titleView: ElmerioTextView = ElmerioTextView(context, null).apply {
        textSize = 22f
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        layoutParams = createFrameLayoutParams(LayoutSize.FILL, LayoutSize.FILL)
    }

    init {
        // Order matters: FrameLayout draws later children on top, so the title lies over the
        // image. The image is added without layout params, so it gets FrameLayout's default of
        // filling both directions.
        addView(imageView)
        addView(titleView)
        // The height comes from the second value of app.util4.screenSize. For 2400, that is 1600 on
        // large screens and 1200 otherwise.
        layoutParams = createFrameLayoutParams(
            LayoutSize.FILL,
            defaultHeight = if (context.isLargeScreen()) {
                (app.util4.screenSize.second.toDouble() / 1.5).toInt()
            } else {
                app.util4.screenSize.second.toInt() / 2
            },
        )
    }
}
