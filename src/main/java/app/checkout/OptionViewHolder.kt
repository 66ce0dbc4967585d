/*
 * Styles the coupon row once, at construction. The root fills the width and gets an 8dp rounded
 * background in the wrapper colour with a 1.5dp mediumLightGray border. The value text and the
 * icon text's title and icon take the brand colour, and titleItem, subtitleItem and iconItem start
 * null for binding code to set.
 */
package app.checkout

import androidx.recyclerview.widget.RecyclerView
import app.callbacks.CallbackAction
import app.callbacks.CartAction
import app.callbacks.CartCallbacks
import app.ui.binding.SectionCouponBinding as CouponRowBinding
import com.elmerio.R
import app.util4.LayoutSize
import app.util4.UiHelpers
import app.util4.DimensionUnit
import app.util4.createLayoutSize
import app.util4.getBrandColor
import app.util4.dpToPx
import app.util4.resolveColor
import app.util4.toPixels

class OptionViewHolder(
    val binding: CouponRowBinding,
) : RecyclerView.ViewHolder(binding.root) {

    var titleItem: CartAction? = null
    var subtitleItem: CartCallbacks? = null
    var iconItem: CallbackAction? = null

    init {
        val root = binding.root
        root.setLayoutParams(createLayoutSize(LayoutSize.FILL, LayoutSize.WRAP))

        val backgroundColor = resolveColor(root, R.color.wrapper)
        val borderColor = resolveColor(root, R.color.mediumLightGray)
        root.setBackground(
            UiHelpers.createCornerDrawable(
                dpToPx(1.5f),
                borderColor,
                toPixels(8f, DimensionUnit.DP),
                backgroundColor,
            ),
        )
        binding.valueText.setTextColor(getBrandColor())

        val iconText = binding.iconText
        iconText.setTitleColor(getBrandColor())
        iconText.setIconColor(getBrandColor())
    }
}
