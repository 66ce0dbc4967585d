/*
 * Check box that styles itself from the shared text style attributes when built. It applies a bold
 * flag, then the theme text color, then the brand color, and gives the box itself the brand color
 * and start alignment. Last, a font type string sets the typeface, replacing the one the bold flag
 * chose.
 */
package com.elmerio.views.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox
import com.elmerio.models.appArchitecture.enums.FontTypeface
import app.resources.AttrIdArrays
import app.util4.FontUtils
import app.util4.applyThemeTextColor
import app.util4.getBrandColor
import app.util4.setFontTypeface
import app.util4.setNormalTypeface

class ElmerioCheckBox(
    context: Context,
    attrs: AttributeSet?,
) : AppCompatCheckBox(context, attrs) {

    init {
        val typedArray = context.theme.obtainStyledAttributes(attrs, AttrIdArrays.textStyleAttrs, 0, 0)

        // set bold font
        if (typedArray.getBoolean(3, false))
            setFontTypeface(FontTypeface.BOLD)
        else
            setNormalTypeface()

        // set the text color
        if (typedArray.getBoolean(1, false))
            applyThemeTextColor()

        // set the brand color
        if (typedArray.getBoolean(0, false))
            setTextColor(getBrandColor())

        // Only the enabled state is listed, so a disabled box falls back to the list's default
        // color, which here is the same brand color.
        supportButtonTintList = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_enabled)),
            intArrayOf(getBrandColor())
        )
        textAlignment = TEXT_ALIGNMENT_VIEW_START
        // set font type
        typeface = when (typedArray.getString(2)) {
            "bold" -> FontUtils.getTypeface(context, fontTypeface = FontTypeface.BOLD)
            "medium" -> FontUtils.getTypeface(context, fontTypeface = FontTypeface.MEDIUM)
            else -> FontUtils.getTypeface(context, fontTypeface = FontTypeface.NORMAL)
        }
        // Recycled after the last read; the array cannot be read afterwards.
        typedArray.recycle()

    }
}
