/*
 * Edit text that applies an optional theme color and a bold, medium or normal font from XML
 * attributes, then enforces a minimum text length by replacing any shorter text with "1".
 */
package com.elmerio.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import app.resources.AttrIdArrays
import app.util4.FontUtils
import app.util4.applyThemeTextColor
import com.elmerio.models.appArchitecture.enums.FontTypeface

class ElmerioCounterEditText : EditText {
    /**
     * Read from the XML at construction. The value 0 lets every text through.
     */
    var withMinLength = 0

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val a = context.theme.obtainStyledAttributes(attrs, AttrIdArrays.textAttrs, 0, 0)
        // apply theme text color only if explicitly requested in the XML
        if (a.getBoolean(1, false)) {
            applyThemeTextColor()
        }
        // A missing attribute gives null, which falls to the normal font.
        when (a.getString(3)) {
            "bold" -> typeface = FontUtils.getTypeface(context, fontTypeface = FontTypeface.BOLD)
            "medium" -> typeface = FontUtils.getTypeface(context, fontTypeface = FontTypeface.MEDIUM)
            else -> typeface = FontUtils.getTypeface(context, fontTypeface = FontTypeface.NORMAL)

        }
        withMinLength = a.getInt(5, 0)
        a.recycle()
    }

    override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
        // text shorter than withMinLength is reset to "1"

        if (text.length >= withMinLength || text.toString() == "1") {
            super.onTextChanged(text, start, lengthBefore, lengthAfter)
        } else {
            // setText calls onTextChanged again with "1", which passes the equality test, so this
            // does not loop. Example: with withMinLength 3, typing "12" becomes "1".
            setText("1")
        }
    }
}
