/*
 * Draws a diagonal ribbon carrying a label across a square view. onMeasure derives cornerSize from
 * fixed sizes and makes the view square, cornerSize·√2 on a side, whatever the parent asks. onDraw
 * turns the canvas 45° one way or the other by locale and fills a band along a diagonal. It then
 * draws the text on that band, and needs onMeasure to have set cornerSize first.
 */
package com.elmerio.views.offerComponents

import app.ui.TextStyleHolder
import offers.OfferBaseView
import app.util4.DimensionUnit
import app.util4.FontUtils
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

/**
 * الكلاس الرئيسي للعرض
 * يقوم هذا الكلاس بإنشاء العرض المخصص وإدارة رسمه على الشاشة.
 *
 * @param context السياق الحالي للعرض، ويوفر الوصول إلى موارد النظام.
 * @param attrs مجموعة السمات (attributes) الخاصة بالعرض، والتي يمكن تحديدها في ملف XML.
 * */
class OfferCornerLabelView(
    context: Context,
    attrs: AttributeSet?,
) : OfferBaseView(context, attrs, 0) {

    @Inject
    lateinit var languageWords: LanguageWords

    private val diagonalFactor = sqrt(2.0).toFloat()
    private val labelSize = 30f.toPixels(DimensionUnit.DP)
    private val innerPadding = 4f.toPixels(DimensionUnit.DP)
    private val textMargin = 8f.toPixels(DimensionUnit.DP)
    private var cornerSize = 0

    /**
     * Reads languageWords while the view is being constructed, so it must already be injected
     * then; a lateinit read before that throws.
     */
    private val labelText = TextStyleHolder(1).apply holder@{
        text = languageWords.pages.products["special_offer"]
        textSize = 12f.toPixels(DimensionUnit.DP)
        (paint as TextPaint).apply {
            textAlign = Paint.Align.CENTER
            textSize = this@holder.textSize
            color = "#F55157".parseColorOrDefault()
            typeface = FontUtils.getTypeface(context, "PingARLT")
        }
        measureHeight()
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
        // cornerSize/√2 is half the measured side, so the origin moves to the square's centre.
        // Rotating by -45° when the default locale's language is "ar", else 45°, lays the local
        // x-axis along a diagonal 2·cornerSize long.
        val offset = (cornerSize / diagonalFactor)

        canvas.save()
        canvas.translate(offset, offset)
        if (Locale.getDefault().language == "ar") canvas.rotate(-45f)
        else canvas.rotate(45f)
        Path().apply {
            moveTo(-cornerSize.toFloat(), 0f)
            lineTo(cornerSize.toFloat(), 0f)
            // The band is a parallelogram of height h = innerPadding + textMargin + textSize, its
            // near edge spanning the whole diagonal and its far edge shifted h left. With sizes of
            // 30, 4, 8 and 12 pixels, cornerSize is 54, h is 24 and the side is 76.
            lineTo((+cornerSize - (innerPadding + textMargin + labelText.textSize).toInt()).toFloat(), (-(innerPadding + textMargin + labelText.textSize).toInt()).toFloat())

            lineTo((-cornerSize - (innerPadding + textMargin + labelText.textSize).toInt()).toFloat(), (-(innerPadding + textMargin + labelText.textSize).toInt()).toFloat())
            close()
        }.also {
            canvas.drawPath(it, backgroundPaint)
        }

        // Centred on the diagonal's midpoint inside the band; a null text makes the !! throw.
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
        cornerSize = (labelSize + innerPadding + textMargin + labelText.textSize).toInt()
        val biggerSize = (cornerSize * diagonalFactor).toInt()
        setMeasuredDimension(biggerSize, biggerSize)
    }
}
