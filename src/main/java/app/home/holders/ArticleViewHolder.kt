/*
 * Sets up the look of an article card once, when the holder is created: a dark gradient over the
 * content, a white rounded background behind the container, rounded image corners and the first
 * icon moved to the end. It also fixes the card's width from the screen size and lets its height
 * wrap the content. Binding item data happens elsewhere.
 */
package app.home.holders

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ContentBaseBinding
import app.util4.DimensionUnit
import app.util4.IconPosition
import app.util4.LayoutSize
import app.util4.buildCornerRadiiForLocale
import app.util4.UiHelpers.createCornerDrawable
import app.util4.createLayoutSizeDefault
import app.util4.dimensionToPx
import app.util4.setCornerRadii
import app.util4.toPixels

class ArticleViewHolder(val binding: ContentBaseBinding) : RecyclerView.ViewHolder(binding.root) {

    init {
        // One 8dp radius is shared by the gradient, the container background and the image, so all
        // three curves match.
        val radius = toPixels(8f, DimensionUnit.DP)
        // Fades from transparent at the top to opaque black at the bottom
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(Color.TRANSPARENT, 0x40000000, 0xBF000000.toInt(), Color.BLACK)
        ).apply {
            // Only the last two corner arguments get the radius, so the gradient stays square on
            // the first pair of corners.
            cornerRadii = buildCornerRadiiForLocale(0f, 0f, radius, radius)
        }
        binding.contentView.background = gradientDrawable

        binding.containerLayout.background = createCornerDrawable(
            cornerRadius = radius,
            solidColor = Color.WHITE)

        binding.imageView.setCornerRadii(radius, radius, radius, radius)
        binding.firstIconView.setIconPosition(IconPosition.END)

        val maxWidth = app.util4.screenSize.second.toInt()
        // The width is 70% of the second component of screenSize, converted by dimensionToPx. For
        // example, 1080 gives 1080 - 324 = 756 before conversion.
        val blockSize = (maxWidth.toFloat() - (maxWidth * 0.3).toFloat()).dimensionToPx()
        binding.root.layoutParams = createLayoutSizeDefault(heightSize = LayoutSize.WRAP, width = blockSize)
    }
}
