/*
 * Draws the same diagonal ribbon as OfferCornerLabelView, with the same measure-then-draw order
 * and locale-dependent rotation. It uses smaller sizes, and its label paint is styled through
 * applyStyle instead of being set up here.
 */
package com.elmerio.views.offerComponents

import app.ui.TextStyleHolder
import offers.OfferBaseView
import app.util4.DimensionUnit
import app.util4.parseColorOrDefault
import app.util4.toPixels
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.text.TextPaint
import android.util.AttributeSet
import com.elmerio.models.LanguageWords
import java.util.Locale
import javax.inject.Inject
import kotlin.math.sqrt

class OfferDiscountCornerLabelView(
    context: Context,
    attrs: AttributeSet?,
) : OfferBaseView(context, attrs, 1) {

    @Inject
    lateinit var languageWords: LanguageWords

    private val diagonalFactor = sqrt(2f)
    private val labelSize = 13f.toPixels(DimensionUnit.DP)
    private val innerPadding = 4f.toPixels(DimensionUnit.DP)
    private val textMargin = 4f.toPixels(DimensionUnit.DP)
    private var cornerSize = 0

    /**
     * Public, unlike the other ribbon's label, and built from languageWords during construction,
     * which therefore must already be injected.
     */
    val labelText = TextStyleHolder(2).apply {
        text = languageWords.pages.products["special_offer"]
        textSize = 10f.toPixels(DimensionUnit.DP)
        applyStyle(context)
        measureHeight()
    }

    private val backgroundPaint = Paint().apply {
        style = Paint.Style.FILL
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)
        isAntiAlias = true
        color = "#FFDADB".parseColorOrDefault()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Half the measured side, which puts the origin at the square's centre so the rotated
        // x-axis runs along a diagonal.
        val offset = (cornerSize / diagonalFactor)

        canvas.save()
        canvas.translate(offset, offset)
        if (Locale.getDefault().language == "ar") canvas.rotate(-45f)
        else canvas.rotate(45f)
        Path().apply {
            moveTo(-cornerSize.toFloat(), 0f)
            lineTo(cornerSize.toFloat(), 0f)
            // Both far corners sit h = innerPadding + textMargin + textSize above the diagonal and
            // h left of its ends, forming a parallelogram.
            lineTo((+cornerSize - (innerPadding + textMargin + labelText.textSize).toInt()).toFloat(), (-(innerPadding + textMargin + labelText.textSize).toInt()).toFloat())

            lineTo((-cornerSize - (innerPadding + textMargin + labelText.textSize).toInt()).toFloat(), (-(innerPadding + textMargin + labelText.textSize).toInt()).toFloat())
            close()
        }.also {
            canvas.drawPath(it, backgroundPaint)
        }

        canvas.drawText(
            labelText.text!!.toString(),
            0f,
            -1 * (textMargin + labelText.textSize / 2) + labelText.textHeight,
            labelText.paint as TextPaint
        )

        canvas.restore()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // With sizes of 13, 4, 4 and 10 pixels, cornerSize is 31 and the side is (31 ×
        // 1.4142).toInt() = 43. The parent's measure specs are overridden.
        cornerSize = (labelSize + innerPadding + textMargin + labelText.textSize).toInt()
        val biggerSize = (cornerSize * diagonalFactor).toInt()
        setMeasuredDimension(biggerSize, biggerSize)
    }
}
