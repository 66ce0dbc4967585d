/*
 * Wraps an inflated layout holding a button and a progress bar, styling the button from the shared
 * button attributes. Clicks on the button are forwarded to this view's performClick, so listeners
 * set on this view fire. Text passed to setText is stored unstyled and shown with each run of
 * private-use characters in an icon typeface and every other run in the base typeface. setLoading
 * hides the text behind the progress bar and later restores the stored text, so text should go
 * through setText rather than straight to the inner button. setIconFontType swaps the icon font
 * and redraws the stored text.
 */
package com.elmerio.views.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TypefaceSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.elmerio.R
import com.elmerio.models.appArchitecture.enums.FontTypeface
import app.ui.binding.ButtonBinding
import icons.IconFontType
import app.resources.AttrIdArrays
import app.util4.AppStyleConfig
import app.util4.ProductUtils
import app.util4.FontUtils
import app.util4.setClickAction
import app.util4.applyAlpha
import app.util4.applyThemeTextColor
import app.util4.dpToPx
import app.util4.getAccentColorOrDefault
import app.util4.getBrandColor
import app.util4.setFontTypeface
import app.util4.setNormalTypeface

class ElmerioButtonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    var binding: ButtonBinding? = null;
    /**
     * The unstyled text last passed to setText; setLoading restores it and setIconFontType
     * re-renders it.
     */
    private var text: CharSequence = ""

    private var iconTypeface: Typeface? = null
    private val baseTypeface: Typeface?

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.button, this, false)
        addView(view)
        binding = ButtonBinding.bind(view)
        // The inner button has the id that layouts give this view too, so only this view keeps a saved state
        // (else a restore hands this view the button's state and throws).
        binding?.button?.isSaveEnabled = false
        val styledAttributes = context.theme.obtainStyledAttributes(attrs, AttrIdArrays.buttonStyleAttrs,0,0)

        if (styledAttributes.getBoolean(5, false))
            // A true flag gives the inner button a fixed 39dp height.
            binding?.button?.layoutParams?.height = 39f.dpToPx()

        // Set button background color as soft
        AppStyleConfig.appColorSoft.let {
            // Enabled uses the soft app color, disabled the same color at 0.1 alpha.
            binding?.button?.backgroundTintList = ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_enabled),  // Enabled state
                    intArrayOf(-android.R.attr.state_enabled) // Disabled state
                ),
                intArrayOf(
                    it,
                    ProductUtils.applyAlpha(0.1f, it)
                )
            )
        }

        // Set text color for the enabled and disabled states
        binding?.button?.setTextColor(
            ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_enabled),  // Enabled state
                    intArrayOf(-android.R.attr.state_enabled) // Disabled state
                ),
                intArrayOf(
                    context.getColor(R.color.buttonTextColor),
                    ProductUtils.applyAlpha(0.4f, getBrandColor())
                )
            )
        )

        // Apply bold font if specified
        binding?.button?.let {
            if (styledAttributes.getBoolean(4, false)) {
                it.setFontTypeface(FontTypeface.BOLD)
            } else it.setNormalTypeface()
        }

        // Apply theme text color if specified
        binding?.button?.let {
            if (styledAttributes.getBoolean(1, false)) it.applyThemeTextColor()
        }

        // Set brand color if specified
        if (styledAttributes.getBoolean(0, false)) binding?.button?.setTextColor(getBrandColor())

        // Any value but "remix", including none, picks the default icon font, so from here only
        // the first two branches below are taken.
        val iconFontType = when (styledAttributes.getString(2)) {
            "remix" -> IconFontType.REMIX_ICONS
            else -> IconFontType.ELMERIO_ICONS
        }

        iconTypeface = iconFontType.let { type ->
            when (type) {
                IconFontType.ELMERIO_ICONS -> FontUtils.loadAssetTypeface(context, "sallaicons.ttf")
                IconFontType.REMIX_ICONS -> FontUtils.loadAssetTypeface(context, "remixicon.ttf")
                else -> FontUtils.loadAssetTypeface(context, "awesome.ttf")
            }
        }

        // Missing or unknown values fall back to normal weight; this typeface reaches the button
        // only through setText's spans.
        baseTypeface = when (styledAttributes.getString(3)) {
            "bold" -> FontUtils.getTypeface(context, fontTypeface = FontTypeface.BOLD)
            "medium" -> FontUtils.getTypeface(context, fontTypeface = FontTypeface.MEDIUM)
            else -> FontUtils.getTypeface(context, fontTypeface = FontTypeface.NORMAL)
        }

        // Set text size
        binding?.button?.textSize = styledAttributes.getFloat(6, 14f)

        // Set initial text
        binding?.button?.let {
            it.text = text
        }

        // Set click action
        binding?.button?.let { button ->
            button.setClickAction {
                // Routes inner clicks to this view so OnClickListeners set on it run.
                performClick()
            }
        }

        // Set progress bar color
        binding?.progressBar?.indeterminateTintList =
            ColorStateList.valueOf(getAccentColorOrDefault())

        val textColor = binding?.button?.currentTextColor

        // Set button enabled state
        // No attribute here holds it (index 2 is the icon font's name), so the button starts enabled.
        setButtonEnabled(true)
        styledAttributes.recycle()

        // textSize reads back in pixels, so setting it in px scales exactly: 42px becomes 54.6px.
        if(AppStyleConfig.appFontName == "Al-Awwal")
            binding?.button?.textSize?.let { binding?.button?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                it * 1.3f
            ) }

    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Runs whatever the inner button shows through setText, so it is stored and gets its
        // typeface spans.
        setText(getText())
    }

    internal fun getText() = binding?.button?.text.toString()
    /**
     * True while the progress bar is not GONE; setLoading(false) makes it GONE through isVisible.
     */
    internal fun getIsLoading() = binding?.progressBar?.isGone == false

    fun setButtonEnabled(enabled: Boolean) {
        // Compares with this view's own isEnabled, not the inner button's; with no binding neither
        // flag changes.
        if (enabled == isEnabled) return
        if (enabled) {
            binding?.button?.let {
                isEnabled = true
                it.isEnabled = true
            }
        } else {
            binding?.button?.let {
                isEnabled = false
                it.isEnabled = false
            }
        }
    }

    fun setLoading(loading: Boolean, enabledWhenFinished: Boolean = true) {
        if (loading) {
            // Only the inner button is disabled; this view's isEnabled stays as it was.
            binding?.button?.isEnabled = false
            binding?.button?.text = ""
            binding?.progressBar?.isVisible = true
        } else {
            isEnabled = enabledWhenFinished
            binding?.button?.isEnabled = enabledWhenFinished
            // Shows the plain text first, since setText below returns without touching the button
            // when a typeface is null.
            binding?.button?.text = text
            setText(text)
            binding?.progressBar?.isVisible = false
        }
    }

    internal fun setIconFontType(type: IconFontType) {
        iconTypeface = when (type) {
            IconFontType.ELMERIO_ICONS -> FontUtils.loadAssetTypeface(context, "sallaicons.ttf")
            IconFontType.REMIX_ICONS -> FontUtils.loadAssetTypeface(context, "remixicon.ttf")
            else -> FontUtils.loadAssetTypeface(context, "awesome.ttf")
        }
        // Re-renders the stored text so icons already shown pick up the new font.
        setText(text)
    }

    internal fun setText(text: CharSequence) {
        this.text = text
        // With either typeface null the text is only stored, and the button keeps what it showed.
        val iconTypeface = iconTypeface ?: return
        val baseTypeface = baseTypeface ?: return

        // Runs of icon glyphs get the icon typeface, all other runs the base typeface
        val spannable = SpannableString(text)
        // Example: two private-use characters followed by " OK" give an icon span over 0..2 and a
        // base span over 2..5; empty text sets no spans.
        var start = 0

        while (start < text.length) {
            val isIcon = text[start].isIconChar()
            var end = start + 1

            // Extends the run while characters stay on the same side of the icon test, so each
            // span covers a maximal run.
            while (end < text.length && text[end].isIconChar() == isIcon) {
                end++
            }

            val typefaceToUse = if (isIcon) iconTypeface else baseTypeface
            spannable.setSpan(
                TypefaceSpan(typefaceToUse),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            start = end
        }

        binding?.button?.text = spannable
    }

    // Icon fonts place their glyphs in the private use area
    private fun Char.isIconChar(): Boolean {
        // Each Char is one UTF-16 unit, so private-use code points above 0xFFFF, stored as
        // surrogate pairs, do not match.
        return this.code in 0xE000..0xF8FF
    }
}
