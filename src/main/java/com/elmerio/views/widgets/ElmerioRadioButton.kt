/*
 * Radio button that picks its font from the shared text attributes and enlarges its text when the
 * app font is Al-Awwal.
 */
package com.elmerio.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatRadioButton
import app.resources.AttrIdArrays
import app.util4.AppStyleConfig
import app.util4.FontUtils
import app.util4.applyThemeTextColor
import com.elmerio.models.appArchitecture.enums.FontTypeface

class ElmerioRadioButton : AppCompatRadioButton {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val a = context.theme.obtainStyledAttributes(attrs, AttrIdArrays.textAttrs, 0, 0)
        // Unlike the weight block below, this call passes AppStyleConfig.appFontName as the font
        // name.
        if (a.getBoolean(4, false))
            typeface = FontUtils.getTypeface(context, AppStyleConfig.appFontName, FontTypeface.BOLD)
        else typeface = FontUtils.getTypeface(context, AppStyleConfig.appFontName, FontTypeface.NORMAL)

        // apply theme text color only if explicitly requested in the XML
        if (a.getBoolean(1, false)) {
            applyThemeTextColor()
        }
        when (a.getString(3)) {
            "bold" -> typeface = FontUtils.getTypeface(context, fontTypeface = FontTypeface.BOLD)
            "medium" -> typeface = FontUtils.getTypeface(context, fontTypeface = FontTypeface.MEDIUM)
            else -> typeface = FontUtils.getTypeface(context, fontTypeface = FontTypeface.NORMAL)
        }
        a.recycle()
        // Runs after recycle and after the typeface is set. textSize is in pixels, so the new size
        // is set in pixels too. Example: 14sp at density 2 is 28px and becomes 36.4px.
        if (AppStyleConfig.appFontName == "Al-Awwal") {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize * 1.3f)
        }
    }
}
