package app.util4

import android.view.View
import com.elmerio.models.appArchitecture.AppData

/**
 * Under the Laverne theme a product page block stands as a card: a 12dp rounded fill in the card
 * colour, 16dp in from both sides. Other themes keep the block as inflated.
 */
fun View.applyCardStyle() {
    if (AppStyleConfig.themeType != AppData.ThemeType.Laverne) return
    background = UiHelpers.createCornerDrawable(cornerRadius = 12f.toPixels(DimensionUnit.DP), solidColor = resolveColor(2131100080))
    val margin = 16f.dpToPx()
    setMargins(margin, 0, margin, 0)
}
