/*
 * Text view that draws icon glyphs and plain text together. Characters in the Unicode private use
 * area, U+E000 to U+F8FF, get the icon typeface and all others get the text typeface; setText
 * applies these as TypefaceSpans. The icon typeface comes from an XML attribute or from
 * setIconFontType, and the text typeface from a weight attribute. Both must be set before spans
 * can be built, so the constructor and onFinishInflate call setText again once they are.
 */
package com.elmerio.views.widgets

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TypefaceSpan
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import icons.IconFontType
import app.resources.AttrIdArrays
import app.util4.FontUtils
import app.util4.applyThemeTextColor
import app.util4.getBrandColor
import com.elmerio.models.appArchitecture.enums.FontTypeface

open class ElmerioIcons : AppCompatTextView {
    /**
     * Null while the superclass constructor runs, so any setText from it passes the text through
     * unstyled.
     */
    private var iconTypeface: Typeface? = null
    private var textTypeface: Typeface? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val a = context.theme.obtainStyledAttributes(attrs, AttrIdArrays.textAttrs, 0, 0)

        // apply theme text color only if explicitly requested in the XML
        if (a.getBoolean(1, false)) {
            applyThemeTextColor()
        }
        if (a.getBoolean(0, false)) {
            setTextColor(getBrandColor())
        }

        // set icon typeface from attribute, default to "awesome"
        iconTypeface = when (a.getString(2)) {
            "elmerio" -> FontUtils.loadAssetTypeface(context, "sallaicons.ttf")
            "remix" -> FontUtils.loadAssetTypeface(context, "remixicon.ttf")
            "huge_stroke" -> FontUtils.loadAssetTypeface(context, "hgi_stroke_rounded.ttf")
            "huge_solid" -> FontUtils.loadAssetTypeface(context, "hgi_solid_rounded.ttf")
            else -> FontUtils.loadAssetTypeface(context, "awesome.ttf")
        }

        // set text typeface from attribute (bold/medium/normal), default normal
        textTypeface = when (a.getString(3)) {
            "bold" -> FontUtils.getTypeface(context, fontTypeface = FontTypeface.BOLD)
            "medium" -> FontUtils.getTypeface(context, fontTypeface = FontTypeface.MEDIUM)
            else -> FontUtils.getTypeface(context, fontTypeface = FontTypeface.NORMAL)
        }
        a.recycle()


        // Re-applies the current text now that both typefaces exist.
        val text = text
        if (text != null && text.isNotEmpty()) {
            setText(text)
        }
    }

    final override fun onFinishInflate() {
        super.onFinishInflate()
        setText(text)
    }

    /**
     * Reloads the icon font and re-runs setText so the existing text is split again with it.
     * Unlike the XML attribute, this method also offers the icomoon font.
     */
    fun setIconFontType(iconFontType: IconFontType) {
        iconTypeface = when (iconFontType) {
            IconFontType.ELMERIO_ICONS -> FontUtils.loadAssetTypeface(context, "sallaicons.ttf")
            IconFontType.REMIX_ICONS -> FontUtils.loadAssetTypeface(context, "remixicon.ttf")
            IconFontType.ICOMOON_ICONS -> FontUtils.loadAssetTypeface(context, "icomoon.ttf")
            IconFontType.HUGE_ICONS_STROKE -> FontUtils.loadAssetTypeface(context, "hgi_stroke_rounded.ttf")
            IconFontType.HUGE_ICONS_SOLID -> FontUtils.loadAssetTypeface(context, "hgi_solid_rounded.ttf")
            else -> FontUtils.loadAssetTypeface(context, "awesome.ttf")
        }
        setText(text)
    }

    final override fun setText(sequence: CharSequence?, bufferType: TextView.BufferType?) {
        val font: Typeface? = iconTypeface
        val plainFont = textTypeface

        // Without text or either typeface there is nothing to split, so the text is set unchanged.
        if (sequence == null || font == null || plainFont == null) {
            super.setText(sequence, bufferType)
            return
        }

        // Hugeicons typefaces are set on the whole text without splitting icon runs
        if (listOf<Typeface?>(
                FontUtils.loadAssetTypeface(context, "hgi_stroke_rounded.ttf"),
                FontUtils.loadAssetTypeface(context, "hgi_solid_rounded.ttf")
            ).contains(font)
        ) {
            super.setText(sequence, bufferType)
            return
        }

        val spannableString = SpannableString(sequence)

        // Walks the text in runs of same-kind characters and covers each run with one span.
        // Example: "A", U+E001, U+E002, "B" gives spans [0,1) text, [1,3) icon and [3,4) text.
        var i = 0
        while (i < sequence.length) {
            val isIcon = sequence[i].code >= 0xE000 && sequence[i].code < 0xf900
            var j = i + 1

            // Extends j while the character kind matches the kind at position i, so j stops at the
            // first change or at the end.
            while (j < sequence.length && (sequence[j].code >= 0xE000 && sequence[j].code < 0xf900) == isIcon) {
                ++j
            }

            spannableString.setSpan(TypefaceSpan(if (isIcon) font else plainFont),
                i,
                j,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            i = j
        }

        // SPANNABLE keeps the spans attached to the stored text.
        super.setText(spannableString, TextView.BufferType.SPANNABLE)
    }

}
