/*
 * Edit text styled from the shared text attributes at construction: a bold or normal font, an
 * optional theme color, then a font weight chosen by name.
 */
package com.elmerio.views.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import app.util4.setFontTypeface
import app.resources.AttrIdArrays
import app.util4.FontUtils
import app.util4.applyThemeTextColor
import com.elmerio.models.appArchitecture.enums.FontTypeface

class ElmerioEditText : AppCompatEditText {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val a = context.theme.obtainStyledAttributes(attrs, AttrIdArrays.textAttrs, 0, 0)
        if (a.getBoolean(4, false))
            setFontTypeface(FontTypeface.BOLD)
        else setFontTypeface(FontTypeface.NORMAL)

        // apply theme text color only if explicitly requested in the XML
        if (a.getBoolean(1, false)) {
            applyThemeTextColor()
        }
        // Every branch sets a typeface. An unset attribute yields null and lands on the normal
        // weight.
        when (a.getString(3)) {
            "bold" -> setTypeface(FontUtils.getTypeface(context, fontTypeface = FontTypeface.BOLD))
            "medium" -> setTypeface(FontUtils.getTypeface(context, fontTypeface = FontTypeface.MEDIUM))
            else -> setTypeface(FontUtils.getTypeface(context, fontTypeface = FontTypeface.NORMAL))

        }
        // Recycled only after the last read, since a recycled TypedArray must not be read again.
        a.recycle()
    }

    /** The field's text as typed, "" when it holds none. */
    val prefixedTxt: String
        get() = text?.toString().orEmpty()
}
