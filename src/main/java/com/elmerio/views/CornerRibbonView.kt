/*
 * Draws a filled diagonal ribbon across a corner with a short offer title written along it.
 * updateRibbon sets the title, text size, direction and compact flag. onMeasure then derives
 * ribbonSize and a square side from them, and onDraw uses ribbonSize, so the view must be measured
 * before it can draw. The corner it covers depends on reversed and on whether the style's badge
 * placement is Top.
 */
package com.elmerio.views

import com.elmerio.models.appArchitecture.ComponentsStyle
import app.util4.AppStyleConfig
import app.util4.DimensionUnit.DP
import app.util4.toPixels
import app.ui.TextStyleHolder

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View

import kotlin.math.sqrt

class CornerRibbonView(
    context: Context, attrs: AttributeSet?
) : View(context, attrs) {

    private val diagonalFactor: Float = sqrt(2.0).toFloat() // ≈ 1.414
    private var reversed = false
    private var compact = false
    private var ribbonSize = 0
    private var ribbonLength = 45f.toPixels(DP)
    private val edgePadding = 4f.toPixels(DP)
    private val textPadding = 8f.toPixels(DP)

    private val textConfig = TextStyleHolder(0).also {
        it.textSize = 10f.toPixels(DP); it.applyStyle(context); it.measureHeight()
    }

    private val ribbonPaint = Paint().apply {
        style = Paint.Style.FILL
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)
        isAntiAlias = true
        color = AppStyleConfig.badgeBackgroundColor
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // ribbonSize/√2 equals half the side set in onMeasure (ribbonSize·√2), so the translate
        // moves the origin to the view's center; ribbonSize 70 gives a 98 px side and an offset of
        // about 49.5.
        val angleInRadians = ribbonSize / diagonalFactor
        val centerTop =
            AppStyleConfig.productCellStyle.badgePlacement == ComponentsStyle.BadgePlacement.Top

        canvas.save()
        canvas.translate(angleInRadians, angleInRadians)
        if (reversed) {
            if (centerTop) canvas.rotate(45f)
            else canvas.rotate(135f)
        } else {
            if (centerTop) canvas.rotate(-45f)
            else canvas.rotate(-135f)
        }

        val path = Path().apply {
            moveTo(-ribbonSize.toFloat(), 0f)
            lineTo(ribbonSize.toFloat(), 0f)
            // The band is a parallelogram whose thickness is edgePadding + textPadding + the text
            // size, truncated to whole pixels. It lies on the negative-y side of the rotated
            // x-axis, and its far edge is shifted left by the same amount.
            val bottomOffset = -(edgePadding + textPadding + textConfig.textSize).toInt()
            lineTo(ribbonSize.toFloat() + bottomOffset, bottomOffset.toFloat())
            lineTo(-ribbonSize.toFloat() + bottomOffset, bottomOffset.toFloat())
            close()
        }
        canvas.drawPath(path, ribbonPaint)
        val dr = if (centerTop) -1 else 1
        val divider = if (centerTop) 2f else +5f
        // Outside Top placement the canvas turns another ±179°, and the text offset uses dr = 1
        // and textSize/5 instead of dr = -1 and textSize/2.
        if (centerTop.not())
            if (reversed) canvas.rotate(179f)
            else canvas.rotate(-179f)

        canvas.drawText(
            textConfig.text!! as String, 0f, dr * (textConfig.textSize / divider + textPadding)
                    + textConfig.textHeight, textConfig.paint as TextPaint
        )
        canvas.restore()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Worked at density 1 with 10 px text: (45+4+8+10)×1.05 = 70.35 gives ribbonSize 70 and
        // side 98; compact gives 63.65, so ribbonSize 63 and side 89.
        val factor = if (compact) 0.95f else 1.05f
        ribbonSize = ((ribbonLength + edgePadding + textPadding + textConfig.textSize) * factor)
            .toInt()
        // Make the view bounding‑box a square that fully encloses the ribbon at 45 °
        val side = (ribbonSize * diagonalFactor).toInt()
        setMeasuredDimension(side, side)
    }

    companion object {
        @JvmStatic
        fun updateRibbon(
            cornerView: CornerRibbonView,
            offerTitle: String,
            isReverse: Boolean,
            isMiniProduct: Boolean
        ) {
            // The text size becomes 11 dp, up from the 10 dp set at construction; ribbonSize
            // reflects it only when onMeasure runs again.
            val textSize = 11f.toPixels(DP)
            cornerView.ribbonLength = 45f.toPixels(DP)

            cornerView.reversed = isReverse
            cornerView.compact = isMiniProduct
            cornerView.textConfig.apply {
                // Titles over 16 characters keep their first 16 and gain "...", so a 20-character
                // title becomes 19 characters.
                text = if (offerTitle.length > 16) offerTitle.substring(0..15) + "..." else offerTitle
                this.textSize = textSize
                applyStyle(cornerView.context)
                measureHeight()
            }
        }
    }
}
