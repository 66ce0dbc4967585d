package app.util4

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import java.util.Locale

/**
 * A rectangle with only its top-start corner rounded (top-left in left-to-right locales, top-right
 * in right-to-left ones), filled with [backgroundColor] and stroked when [strokeWidth] is set.
 */
fun createCornerDrawable(
    strokeWidth: Int = 0,
    strokeColor: Int = Color.WHITE,
    cornerRadiusTopStart: Float = 0F,
    backgroundColor: Int = 0
): GradientDrawable = GradientDrawable().apply {
    shape = GradientDrawable.RECTANGLE
    val rtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL
    val topLeft = if (rtl) 0F else cornerRadiusTopStart
    val topRight = if (rtl) cornerRadiusTopStart else 0F
    cornerRadii = floatArrayOf(topLeft, topLeft, topRight, topRight, 0F, 0F, 0F, 0F)
    setColor(backgroundColor)
    setStroke(strokeWidth, strokeColor)
}
