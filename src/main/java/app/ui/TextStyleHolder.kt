/*
 * Holds a text paint with its size and a cached half text height for drawing centered text.
 * Callers set textSize and text, then call applyStyle, which sets up the paint and calls
 * measureHeight. Kind 0 takes its color from AppStyleConfig; other kinds use a fixed parsed color.
 */
package app.ui

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import app.util4.AppStyleConfig
import app.util4.FontUtils
import app.util4.parseColorOrDefault

class TextStyleHolder(val kind: Int) {
    var textSize = 0f
    var textHeight = 0f
    var paint: Any?
    var text: Any? = null

    init {
        // Kind 3 keeps no paint.
        paint = when (kind) {
            1 -> TextPaint(Paint.ANTI_ALIAS_FLAG)
            2 -> TextPaint(Paint.ANTI_ALIAS_FLAG)
            3 -> null
            else -> TextPaint(Paint.ANTI_ALIAS_FLAG)
        }
    }

    fun applyStyle(context: Context) {
        when (kind) {
            0 -> {
                val p = paint as TextPaint
                p.textAlign = Paint.Align.CENTER
                // The size is copied now; a later change to textSize needs another applyStyle
                // call.
                p.textSize = textSize
                p.color = AppStyleConfig.badgeTextColor
                p.typeface = FontUtils.getTypeface(context, "PingARLT")
                measureHeight()
            }
            else -> {
                val p = paint as TextPaint
                p.textAlign = Paint.Align.CENTER
                p.textSize = textSize
                p.color = parseColorOrDefault("#F55157")
                p.typeface = FontUtils.getTypeface(context, "PingARLT")
                measureHeight()
            }
        }
    }

    /**
     * Every kind measures the same way. A null text becomes an empty string, and textHeight is
     * half the bounds height: bounds 20 px tall give 10, and empty text gives 0. A text that is
     * not a String makes the cast throw.
     */
    fun measureHeight() {
        when (kind) {
            0 -> {
                if (text == null) text = ""
                val rect = Rect()
                (paint as TextPaint).getTextBounds(
                    text as String, 0, (text as String).length, rect
                )
                textHeight = rect.height() / 2f
            }
            1 -> {
                if (text == null) text = ""
                val rect = Rect()
                (paint as TextPaint).getTextBounds(
                    text as String, 0, (text as String).length, rect
                )
                textHeight = rect.height() / 2f
            }
            else -> {
                if (text == null) text = ""
                val rect = Rect()
                (paint as TextPaint).getTextBounds(
                    text as String, 0, (text as String).length, rect
                )
                textHeight = rect.height() / 2f
            }
        }
    }
}
