/*
 * Draws one icon-font glyph as a Drawable. The constructor sets up a single Paint with the size,
 * color and an asset typeface loaded through FontUtils. Each draw turns the icon code into text
 * and places it either centered by its measured bounds or at a fixed spot within the drawable's
 * width and height.
 */
package app.util4

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable

/**
 * A Drawable that renders a single icon-font glyph, given either as a
 * string or as a unicode code point.
 */
class IconFontDrawable(context: Context, private val iconCode: Any, color: Int, textSize: Float, fontFamily: String, private val centered: Boolean) : Drawable() {
    private val paint = Paint()

    init {
        paint.textSize = textSize
        paint.typeface = FontUtils.loadAssetTypeface(context, fontFamily)
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        // Center alignment makes x the horizontal middle of the glyph in both branches of draw.
        paint.textAlign = Paint.Align.CENTER
        paint.color = color
    }

    override fun draw(canvas: Canvas) {
        // A String is drawn as given; anything else is cast to Int and turned into the chars of
        // that code point.
        val iconText = iconCode as? String ?: String(Character.toChars(iconCode as Int))

        if (centered) {
            val textBounds = Rect()
            paint.getTextBounds(iconText, 0, iconText.length, textBounds)
            val x = bounds.centerX().toFloat()
            // getTextBounds measures from the baseline, so subtracting its center moves the
            // glyph's middle onto the bounds' middle; e.g. center 50 and glyph top -30, bottom 0
            // give baseline 65.
            val y = bounds.centerY() - textBounds.exactCenterY()
            canvas.drawText(iconText, x, y, paint)
        } else {
            val canvasWidth = bounds.width()
            val canvasHeight = bounds.height()
            val x = canvasWidth / 2f
            // The baseline sits at height/1.2, e.g. 40 for a 48-pixel drawable; this branch
            // ignores the bounds' left and top offsets.
            val y = canvasHeight / 1.2f
            canvas.drawText(
                iconText, x, y, paint
            )
        }

    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

}
