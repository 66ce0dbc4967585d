package app.callbacks

import android.widget.TextView
import app.util4.applyIconFont
import com.elmerio.models.LanguageWords

/** The cart rows' word look-ups and price text. */
object CommonUtils {
    /** The cart page's word for [key]. */
    fun cartWord(words: LanguageWords, key: String): String? = words.pages.cart[key]

    /** The loyalty program page's word for [key]. */
    fun loyaltyWord(words: LanguageWords, key: String): String? = words.pages.loyaltyProgram[key]

    /**
     * Sets [text] on [view] and draws the currency glyph of [target] with the icon font.
     * [contextLabel] names the context read for the font, as the callers pass it.
     */
    fun bindText(view: TextView, text: String?, contextLabel: String, target: TextView) {
        view.text = text
        target.applyIconFont(target.context)
    }
}
