package app.util

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView

/** Span helpers of the cart rows. */
object TextSpanUtils {
    /** Shows [text] on [view] with the first [part] of it in [color]. */
    fun highlight(view: TextView, text: String, part: String, color: Int) {
        val spannable = SpannableString(text)
        val start = text.indexOf(part)
        if (start != -1) {
            spannable.setSpan(ForegroundColorSpan(color), start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        view.text = spannable
    }
}
