/*
 * Builds one gift-row item for a RecyclerView list and styles it once, when the holder is created,
 * not on each bind. The row gets full width, wrapped height and a bottom margin, a white rounded
 * background with a border, and a pill-shaped background behind the amount. The action view is
 * tinted with the brand color and given an icon chosen by locale. cartAction starts empty for
 * whoever binds the row to fill.
 */
package app.checkout

import androidx.recyclerview.widget.RecyclerView
import app.callbacks.CartAction
import app.ui.binding.SectionSendAsGiftBinding as GiftRowBinding
import java.util.Locale
import com.elmerio.R
import app.util4.DimensionUnit
import app.util4.LayoutSize
import app.util4.codePointToString
import app.util4.UiHelpers.createCornerDrawable
import app.util4.createLayoutSizeDefault
import app.util4.dpToPx
import app.util4.getBrandColor
import app.util4.resolveColor
import app.util4.toPixels

class ActionItemViewHolder(val binding: GiftRowBinding) : RecyclerView.ViewHolder(binding.root) {

init {
    // The layout params are replaced outright, so any params the inflated layout carried are
    // discarded.
    binding.root.layoutParams = createLayoutSizeDefault(
        widthSize = LayoutSize.FILL,
        heightSize = LayoutSize.WRAP,
        marginBottom = 12,
    )

    // Create solid background for option
    val root = binding.root
    val strokeColor = root.resolveColor(R.color.border)
    val backgroundColor = root.resolveColor(R.color.white)
    binding.root.background = createCornerDrawable(
        solidColor = backgroundColor,
        strokeWidth = dpToPx(1.5f),
        strokeColor = strokeColor,
        cornerRadius = 8f.toPixels(DimensionUnit.DP),
    )


    // Rounded pill background for the amount
    val amountContainer = binding.amountContainer
    val amountColor = binding.root.resolveColor(R.color.background)
    amountContainer.background = createCornerDrawable(
        cornerRadius = 120f.toPixels(DimensionUnit.DP),
        solidColor = amountColor,
    )

    val actionView = binding.actionView
    // The title and the icon share one brand color, fetched separately for each call.
    actionView.setTitleColor(getBrandColor())
    actionView.setIconColor(getBrandColor())
    // Arrow icon follows the reading direction
    actionView.setIcon(
        if (Locale.getDefault().language == "ar") codePointToString(60004)
        else codePointToString(60014)
    )


}
/**
 * Nothing in this holder sets or reads this field; it stays null until the caller assigns it.
 */
var cartAction : CartAction ?=null

}
