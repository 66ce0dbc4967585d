/*
 * Sets a tile's width once, when the holder is created. The height always wraps the content.
 */
package app.home.holders

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.BaseImageTextBinding
import com.elmerio.models.HomePageModel.SquareScrollType
import app.util4.LayoutSize
import app.util4.createLayoutSizeDefault
import app.util4.isLargeScreen

class SquareItemViewHolder(val binding: BaseImageTextBinding, scrollType: SquareScrollType?)
    :
    RecyclerView.ViewHolder(binding.root) {
    init {
        val view = binding.root

        // Horizontal scrolling uses a fixed width, 240 on a large screen or 308 otherwise for
        // 1080. Null or any other scroll type fills the parent's width.
        when (scrollType) {
            SquareScrollType.Horizontal -> {
                val screenWidth: Double = if (view.context.isLargeScreen()) {
                    app.util4.screenSize.second.toDouble() / 4.5
                } else {
                    app.util4.screenSize.second.toDouble() / 3.5
                }

                view.layoutParams = createLayoutSizeDefault(
                    width = screenWidth.toInt(),
                    heightSize = LayoutSize.WRAP,
                )
            }
            else -> view.layoutParams = createLayoutSizeDefault(
                widthSize = LayoutSize.FILL,
                heightSize = LayoutSize.WRAP)
        }
    }
}
