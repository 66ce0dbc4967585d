/*
 * Wraps a CardItemBinding row and, at construction, gives its container one of two backgrounds
 * according to an app configuration flag.
 */
package app.selvator

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CardItemBinding
import app.util4.DimensionUnit
import app.util4.LayoutSize
import app.util4.createCornerDrawable
import app.util4.createLayoutSize as createLayoutSizeDefault
import app.util4.dpToPx
import app.util4.resolveColor
import app.util4.toPixels
import com.elmerio.R

class RoundedCardViewHolder(val itemBinding: CardItemBinding) : RecyclerView.ViewHolder(itemBinding.root) {
    val useRoundedCard by lazy { AppClient.appConfigurations.getBoolean(ElmerioConstants.AppConfig.useRoundedCard) }

    init {
        itemBinding.root.layoutParams = createLayoutSizeDefault(
            width = LayoutSize.FILL,
            height = LayoutSize.WRAP
        )
        val container = itemBinding.container
        // Both branches round only the top-start corner by 8dp. The rounded-card branch is a plain
        // fill, while the other adds a 1.5dp stroke and uses the border color as its fill. The
        // flag is read here, so the choice is fixed per holder.
        container.background = if (useRoundedCard.value) {
            createCornerDrawable(
                cornerRadiusTopStart = 8f.toPixels(DimensionUnit.DP),
                backgroundColor = container.resolveColor(2131100080)
            )
        } else {
            createCornerDrawable(
                strokeWidth = dpToPx(1.5f),
                strokeColor = container.resolveColor(R.color.colorContentSecondary),
                cornerRadiusTopStart = 8f.toPixels(DimensionUnit.DP),
                backgroundColor = container.resolveColor(R.color.colorBorder)
            )
        }
    }
}
