package app.util

import android.view.View
import app.util4.codePointToString
import app.util4.formatCurrency
import app.util4.setClickAction

/** View helpers of the cart rows. */
object ViewUtils {
    /** The icon font's glyph of [codePoint]. */
    fun icon(codePoint: Int): String = codePointToString(codePoint)

    fun setSafeClickListener(view: View, action: (View) -> Any?) = view.setClickAction(action)

    /** [amount] as a price in [currency], as formatCurrency writes it. */
    fun formatAmount(amount: Number, currency: String, drawableId: Int): String =
        formatCurrency(amount.toDouble(), currency, drawableId)
}
