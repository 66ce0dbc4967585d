package autosize

import android.text.StaticLayout
import android.text.TextPaint
import android.util.TypedValue
import android.widget.TextView

/**
 * Fits a text view's text to its width: on each layout or text change the size steps down from
 * [maxTextSize] (the view's size when the helper was made) until the text fits on the view's
 * lines, never below [minTextSize]. Sizes are in pixels.
 */
class AutoSizeHelper(
    private val textView: TextView,
    private val minTextSize: Float,
    private val maxTextSize: Float = textView.textSize,
) {
    /** Refits after a layout pass. */
    fun update() = refresh()

    /** Refits the current text; nothing happens before the view has a width. */
    fun refresh() {
        val width = textView.width - textView.compoundPaddingLeft - textView.compoundPaddingRight
        val text = textView.text
        if (width <= 0 || text.isNullOrEmpty()) return
        val maxLines = textView.maxLines.takeIf { it in 1 until Int.MAX_VALUE } ?: 1
        val paint = TextPaint(textView.paint)
        var size = maxTextSize
        while (size > minTextSize) {
            paint.textSize = size
            if (StaticLayout.Builder.obtain(text, 0, text.length, paint, width).build().lineCount <= maxLines) break
            size -= 1f
        }
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size.coerceAtLeast(minTextSize))
    }
}
