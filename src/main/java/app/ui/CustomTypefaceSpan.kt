/*
 * Text span that forces one given typeface. Drawing and measuring both go through
 * PushHandler.applyTypeface, so the width measured for layout matches what is drawn.
 */
package app.ui

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan
import app.push.receiver.PushHandler

class CustomTypefaceSpan(newType: Typeface) : TypefaceSpan("") {
    val customTypeface: Typeface = newType

    companion object {
        /** The style flags the span starts from: none. */
        const val FLAG: Int = Typeface.NORMAL
    }

    override fun updateDrawState(ds: TextPaint) {
        PushHandler.applyTypeface(ds, customTypeface)
    }

    override fun updateMeasureState(paint: TextPaint) {
        PushHandler.applyTypeface(paint, customTypeface)
    }
}
