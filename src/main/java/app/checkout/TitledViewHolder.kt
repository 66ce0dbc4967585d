/*
 * Styles the loyalty row once, at construction. The root fills the width, while the inner
 * container, not the root, takes the 8dp rounded wrapper-coloured background with a 1.5dp
 * mediumLightGray border. The divider gets a resource colour and the icon text the brand colour,
 * and firstItem and secondItem start null for binding code to set.
 */
package app.checkout

import androidx.recyclerview.widget.RecyclerView
import app.callbacks.CartAction
import app.ui.binding.LoyaltyRowBinding
import com.elmerio.R
import app.util4.DimensionUnit
import app.util4.LayoutSize
import app.util4.UiHelpers
import app.util4.createLayoutSize
import app.util4.dpToPx
import app.util4.getBrandColor
import app.util4.resolveColor
import app.util4.toPixels

class TitledViewHolder(
    val binding: LoyaltyRowBinding,
) : RecyclerView.ViewHolder(binding.root) {

    var firstItem: CartAction? = null
    var secondItem: CartAction? = null

    init {
        val root = binding.root
        root.setLayoutParams(createLayoutSize(LayoutSize.FILL, LayoutSize.WRAP))

        val container = binding.container
        val backgroundColor = resolveColor(root, R.color.wrapper)
        val borderColor = resolveColor(root, R.color.mediumLightGray)
        container.setBackground(
            UiHelpers.createCornerDrawable(
                dpToPx(1.5f),
                borderColor,
                toPixels(8f, DimensionUnit.DP),
                backgroundColor,
            ),
        )

        val divider = binding.divider
        divider.setBackgroundColor(resolveColor(divider, 2131100146))

        val iconText = binding.iconText
        iconText.setTitleColor(getBrandColor())
        iconText.setIconColor(getBrandColor())
    }
}
