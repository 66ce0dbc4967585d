// Stands in for the auto-fit text helper that the app's text watcher and layout listener call
// (its library is not served): it shrinks a text view's text until one line fits the view's width.
package autosize

import android.text.TextPaint
import android.util.TypedValue
import android.widget.TextView

class AutoSizeHelper(private val textView: TextView, private val minTextSize: Float) {
    private val maxTextSize = textView.textSize

    /** Fits the text again after it changed. */
    fun refresh() = update()

    /** Fits the text to the view's current width, from the largest size down to [minTextSize]. */
    fun update() {
        val width = textView.width - textView.compoundPaddingLeft - textView.compoundPaddingRight
        if (width <= 0) return
        val text = textView.text.toString()
        val paint = TextPaint(textView.paint)
        var size = maxTextSize
        paint.textSize = size
        while (size > minTextSize && paint.measureText(text) > width) {
            size -= 1f
            paint.textSize = size
        }
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }
}
