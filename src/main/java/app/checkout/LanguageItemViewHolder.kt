/*
 * Styles a price summary row once, at construction. The root gets a full-width, wrap-height layout
 * and an 8dp rounded light grey background, the title view gets a brand-coloured background with a
 * 250dp radius, and a side view gets a drawable chosen by locale. The words field starts as a new
 * LanguageWords, so it is never null before binding code replaces it.
 */
package app.checkout

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PriceSummaryBinding
import com.elmerio.R
import com.elmerio.models.LanguageWords
import app.util4.DimensionUnit
import app.util4.LayoutSize
import app.util4.ProductUtils
import app.util4.isArabicLocale
import app.util4.UiHelpers
import app.util4.createLinearLayoutParams
import app.util4.getBrandColor
import app.util4.resolveColor
import app.util4.toPixels

class LanguageItemViewHolder(
    val binding: PriceSummaryBinding,
) : RecyclerView.ViewHolder(binding.root) {

    var words: LanguageWords = LanguageWords()

    init {
        val layoutParams = createLinearLayoutParams(
            LayoutSize.FILL,
            LayoutSize.WRAP,
        )
        val root = binding.root
        root.setLayoutParams(layoutParams)
        // The first two corner-drawable arguments are zero here, where the coupon row passes a
        // 1.5dp width and its border colour.
        val backgroundColor = resolveColor(root, R.color.lighterGray)
        root.setBackground(
            UiHelpers.createCornerDrawable(
                0,
                0,
                toPixels(8f, DimensionUnit.DP),
                backgroundColor,
            ),
        )
        val titleView = binding.titleView
        val primary = getBrandColor()
        titleView.setBackground(
            UiHelpers.createCornerDrawable(
                0,
                0,
                toPixels(250f, DimensionUnit.DP),
                primary,
            ),
        )
        val view = binding.view
        view.setBackground(
            if (ProductUtils.isArabicLocale()) {
                view.getContext().getDrawable(R.drawable.inc_dec_btn_left)
            } else {
                view.getContext().getDrawable(R.drawable.inc_dec_btn_right)
            },
        )
    }
}
