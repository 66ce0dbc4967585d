/*
 * Text view that styles itself once from the shared text attributes: a weight, a theme or brand
 * color, underline and strike-through flags, a named weight, and a 1.3 text-size scale when the
 * app font is Al-Awwal.
 */
package com.elmerio.views.widgets

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import app.resources.AttrIdArrays
import app.util4.AppStyleConfig
import app.util4.FontUtils
import app.util4.applyThemeTextColor
import app.util4.getBrandColor
import app.util4.setFontTypeface
import app.util4.setNormalTypeface
import com.elmerio.models.appArchitecture.enums.FontTypeface

open class ElmerioTextView : AppCompatTextView {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val a = context.theme.obtainStyledAttributes(attrs, AttrIdArrays.textAttrs, 0, 0)
        if (a.getBoolean(4, false))
            setFontTypeface(FontTypeface.BOLD)
        else
            setNormalTypeface()

        // apply theme text color only if explicitly requested in the XML
        if (a.getBoolean(1, false)) {
            applyThemeTextColor()
        }
        // Runs after the theme-color step, so when both flags are true the brand color is the last
        // one set.
        if (a.getBoolean(0, false)) {
            setTextColor(getBrandColor())
        }

        // The underline and the strike-through are both OR-ed into the existing flags.
        // With both flags set, the text gets both.
        if (a.getBoolean(7, false))
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        if (a.getBoolean(6, false))
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        // Each branch assigns typeface. A missing attribute gives null, which takes the normal
        // branch.
        when (a.getString(3)) {
            "bold" -> typeface = FontUtils.getTypeface(context, fontTypeface = FontTypeface.BOLD)
            "medium" -> typeface = FontUtils.getTypeface(context, fontTypeface = FontTypeface.MEDIUM)
            else -> typeface = FontUtils.getTypeface(context, fontTypeface = FontTypeface.NORMAL)
        }
        a.recycle()
        // Scales the pixel size once per instance. Example: a 20px size becomes 26px.
        if (AppStyleConfig.appFontName == "Al-Awwal") {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize * 1.3f)
        }
    }
}
