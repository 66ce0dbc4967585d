package app.util

import android.view.View
import app.util4.codePointToString
import app.util4.formatCurrency
import app.util4.setClickAction

/** View helpers of the cart rows. */
object ViewUtils {
    /** The icon font's glyph of [codePoint]. */
    fun icon(codePoint: Int): String = codePointToString(codePoint)

    fun setSafeClickListener(view: View, action: (View) -> Unit) = view.setClickAction(action)

    /** [amount] as a price in [currency]; [defaultsMask] marks the arguments the caller left at their defaults. */
    fun formatAmount(amount: Number, currency: String, defaultsMask: Int): String =
        formatCurrency(amount.toDouble(), currency)
}
