/*
 * Card view for one delivery option that inflates its layout into itself and draws its own rounded
 * background. The constructor sets up the unselected look: a 1 dp outlined card with 8 dp corners
 * and a faint round tint behind the check icon. setData fills in the icon-font glyph and the name.
 * updateSelectedState switches between that default look and a selected look, which shows the
 * check, tints both texts with the theme colour and uses a 2 dp border. The default style in the
 * constructor matches the else branch, so the two must change together.
 */
package com.elmerio.features.menuTheme.branches.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.AaDeliveryTypeBinding
import app.util4.AppStyleConfig
import app.util4.DimensionUnit
import app.util4.LayoutSize
import app.util4.applyThemeTextColor
import app.util4.UiHelpers.createCornerDrawable
import app.util4.createLayoutSize
import app.util4.dpToPx
import app.util4.getBrandColor
import app.util4.blendWithWhite
import app.util4.resolveColor
import app.util4.toPixels

class DeliveryTypeView(
    context: Context,
    attributeSet: AttributeSet
) : ConstraintLayout(context, attributeSet) {

    var binding: AaDeliveryTypeBinding

    init {
        val inflater = LayoutInflater.from(context)
        // With attachToParent set to true, the layout's views become children of this
        // ConstraintLayout, and binding keeps references to them.
        binding = AaDeliveryTypeBinding.inflate(inflater, this, true)

        // The width fills the parent and the height wraps the content.
        layoutParams = createLayoutSize(LayoutSize.FILL, LayoutSize.WRAP)

        // Set default background on parent
        this.background = createCornerDrawable(
            strokeWidth = 1f.dpToPx(),
            strokeColor = resolveColor(2131100148),
            cornerRadius = 8f.toPixels(DimensionUnit.DP),
            solidColor = resolveColor(2131101295)
        )

        // A 180 dp corner radius is far larger than the icon, which makes its background fully
        // round.
        binding.icCheck.background = createCornerDrawable(
            cornerRadius = 180f.toPixels(DimensionUnit.DP),
            solidColor = blendWithWhite(0.93f, AppStyleConfig.appColorSoft)
        )
        // An alpha of 35 out of 255 (about 14%) keeps the circle as a faint tint behind the check.
        binding.icCheck.background.alpha = 35
    }

    /** Shows the option's icon-font glyph and its name. */
    fun setData(icon: String, name: String) {
        binding.tvDeliveryIcon.text = icon
        binding.tvDeliveryName.text = name
    }

    // Switches between the selected and the default look
    fun updateSelectedState(isSelected: Boolean) {
        // GONE, not INVISIBLE, so an unselected card gives up the check's space in the layout.
        binding.icCheck.visibility = if (isSelected) View.VISIBLE else View.GONE
        if (isSelected){
            binding.tvDeliveryIcon.applyThemeTextColor()
            binding.tvDeliveryName.applyThemeTextColor()
            // Each call builds a new drawable. The selected card's 2 dp border and its fill use
            // the same soft colour, so the border blends into the fill.
            this.background = createCornerDrawable(
                strokeWidth = 2f.dpToPx(),
                strokeColor = AppStyleConfig.appColorSoft,
                cornerRadius = 8f.toPixels(DimensionUnit.DP),
                solidColor = AppStyleConfig.appColorSoft
            )
        }else{
            // Unselected: the icon uses the brand colour, the name a resource colour, and the card
            // gets the same outlined background as built in init.
            binding.tvDeliveryIcon.setTextColor(getBrandColor())
            binding.tvDeliveryName.setTextColor(resolveColor(2131099748))
            this.background = createCornerDrawable(
                strokeWidth = 1f.dpToPx(),
                strokeColor = resolveColor(2131100148),
                cornerRadius = 8f.toPixels(DimensionUnit.DP),
                solidColor = resolveColor(2131101295)
            )
        }
    }
}
