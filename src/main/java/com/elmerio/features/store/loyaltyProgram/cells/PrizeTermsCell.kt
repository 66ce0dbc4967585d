/*
 * Builds a full-width, wrap-height row that inflates its own layout into itself; bindPrize then
 * fills it with a formatted price, a condition title and an optional separator.
 */
package com.elmerio.features.store.loyaltyProgram.cells

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.PrizeTermsCellBinding
import app.util4.LayoutSize
import app.util4.applyIconFont
import app.util4.createLayoutSizeDefault
import app.util4.formatCurrency

class PrizeTermsCell(context: Context, attributeSet: AttributeSet) : ConstraintLayout(context, attributeSet) {

    /**
     * Assigned once in init, and the inflated views become children of this cell.
     */
    var binding : PrizeTermsCellBinding

    companion object {
        const val defaultValue = 0
    }

    init {

        // Passing true attaches the inflated layout to this cell right away, so no separate
        // addView is needed.
        binding = PrizeTermsCellBinding.inflate(LayoutInflater.from(context), this@PrizeTermsCell, true)


        // Replaces any layout params given in XML: the width always fills the parent and the
        // height wraps the content.
        this.layoutParams = createLayoutSizeDefault(widthLayoutSize = app.util4.LayoutSize.FILL, heightLayoutSize = app.util4.LayoutSize.WRAP)
    }

    fun bindPrize(priceText: String, titleText: String?, markText: String?, showMark: Boolean) {

        // The price and the mark are formatted together into one string, and a null markText is
        // passed as an empty string. The icon font is applied after the text has been set.
        binding.currencySymbolTV.apply {

            // priceText must parse as a Double; a non-numeric or empty string throws
            // NumberFormatException here.
            text = priceText.toDouble().formatCurrency(markText.orEmpty())
            applyIconFont(context)
        }


        binding.conditionTV.setText(titleText)

        // INVISIBLE rather than GONE keeps the separator's space reserved, so the row's layout
        // does not shift when showMark is false.
        binding.separator.visibility = if (showMark) View.VISIBLE else View.INVISIBLE
    }
}
