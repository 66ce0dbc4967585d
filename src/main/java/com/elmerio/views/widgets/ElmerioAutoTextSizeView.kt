/*
 * Text view that styles itself from the shared text style attributes when built. It applies a bold
 * flag, then the theme text color, then the brand color. Finally a font type string sets the
 * typeface, replacing the one the bold flag chose; a missing string means normal weight.
 */
package com.elmerio.views.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.elmerio.models.appArchitecture.enums.FontTypeface
import app.resources.AttrIdArrays
import app.util4.FontUtils
import app.util4.applyThemeTextColor
import app.util4.getBrandColor
import app.util4.setFontTypeface
import app.util4.setNormalTypeface

open class ElmerioAutoTextSizeView(
    context: Context,
    attrs: AttributeSet?,
) : AppCompatTextView(context, attrs) {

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
            // Applied after the theme color, so the brand color wins when both flags are set.
            setTextColor(getBrandColor())

        // set font type
        typeface = when (typedArray.getString(4)) {
            "bold" -> FontUtils.getTypeface(context, fontTypeface = FontTypeface.BOLD)
            "medium" -> FontUtils.getTypeface(context, fontTypeface = FontTypeface.MEDIUM)
            else -> FontUtils.getTypeface(context, fontTypeface = FontTypeface.NORMAL)
        }
        // Recycled only after every read; the array cannot be read afterwards.
        typedArray.recycle()

    }

}
