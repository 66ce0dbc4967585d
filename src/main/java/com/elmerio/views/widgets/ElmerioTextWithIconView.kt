package com.elmerio.views.widgets

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.SpannableString
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.NonNull
import icons.IconFontType
import ui.view.AttrIdTable
import app.util4.AppStyleConfig
import app.util4.FontUtils
import app.util4.LayoutSize
import app.util4.applyThemeTextColor
import app.util4.createLinearLayoutParams
import app.util4.dpToPx
import app.util4.getBrandColor
import app.util4.setMaxLengthEllipsize
import app.util4.setNormalTypeface
import app.util4.setFontTypeface
import com.elmerio.models.appArchitecture.enums.FontTypeface

@Suppress("unused")
class ElmerioTextWithIconView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs, 0) {
    private val titleView: ElmerioTextView
    val iconView: ElmerioIcons
    private val spacerView: View

    init {
        // Initialize the core views and default layout params used by this widget
        titleView = ElmerioTextView(context, null).apply {
            includeFontPadding = false
            layoutParams = createLinearLayoutParams(
                LayoutSize.WRAP,
                LayoutSize.WRAP)
        }

        spacerView = View(context).apply {
            layoutParams = createLinearLayoutParams()
        }

        iconView = ElmerioIcons(context, null).apply {
            gravity = Gravity.CENTER
            includeFontPadding = false
            layoutParams = createLinearLayoutParams(
                LayoutSize.WRAP,
                LayoutSize.WRAP)
        }

        // Read custom attributes defined for this view (title, icon, styling...)
        val a = context.theme.obtainStyledAttributes(attrs, AttrIdTable.IDS, 0, 0)

        // Title text size and icon size fallback chain
        titleView.textSize = a.getFloat(14, 14F)
        // An icon size of 0 means unset and falls back to the title size, which defaults to 14.
        // Example: title 16 with no icon size gives 16 for both.
        iconView.textSize =
            a.getFloat(13, 0F).let { size ->
                if (size == 0F) a.getFloat(14, 14F) else size
            }

        // Basic content
        titleView.text = a.getString(11)

        // Boolean styling flags
        if (a.getBoolean(8, false)) {
            titleView.setFontTypeface(FontTypeface.BOLD)
        } else {
            titleView.setNormalTypeface()
        }

        // Colors: theme, brand or explicit colors
        when {
            // The theme color wins over the brand color, and the brand color wins over explicit
            // colors. In the explicit case the icon color defaults to the title color, which
            // defaults to black.
            a.getBoolean(2, false) -> {
                titleView.applyThemeTextColor()
                iconView.applyThemeTextColor()
            }

            a.getBoolean(1, false) -> {
                titleView.setTextColor(getBrandColor())
                iconView.setTextColor(getBrandColor())
            }

            else -> {
                val color = a.getColor(12, Color.BLACK)
                titleView.setTextColor(color)
                iconView.setTextColor(a.getColor(6, color))
            }
        }

        // Typeface mapping for title based on xml flag (bold/medium/etc.)
        when (a.getString(4)) {
            "bold" -> titleView.typeface = FontUtils.getTypeface(this.context, fontTypeface = FontTypeface.BOLD)
            "medium" -> titleView.typeface = FontUtils.getTypeface(this.context, fontTypeface = FontTypeface.MEDIUM)
            else -> titleView.typeface = FontUtils.getTypeface(this.context, fontTypeface = FontTypeface.NORMAL)
        }

        // Icon content and layout configuration
        iconView.text = a.getString(5)
        orientation = HORIZONTAL

        // Values 0, 1 and 2 of index 15 pick start, center and end. Any other value falls back to
        // index 9: start and vertically centered, or fully centered.
        val gravity = when (a.getInteger(15, -1)) {
            //start
            0 -> Gravity.START
            //center
            1 -> Gravity.CENTER
            //end
            2 -> Gravity.END
            else -> if (a.getBoolean(9, false)) {
                Gravity.START or Gravity.CENTER_VERTICAL
            } else {
                Gravity.CENTER
            }
        }
        this.gravity = gravity

        // Reorder children depending on where the icon should be placed
        if (a.getBoolean(7, false)) {

            // The icon comes first when index 7 is set, otherwise the title does. The spacer
            // always sits between the two.
            addView(iconView)
            addView(spacerView)
            addView(titleView)
        } else {
            addView(titleView)
            addView(spacerView)
            addView(iconView)
        }

        // Apply optional horizontal margin between title and icon
        val margin = a.getFloat(0, 0f).dpToPx()
        // The cast needs createLinearLayoutParams to return margin-capable params. The gap is the
        // spacer's left margin, converted from dp.
        val params = spacerView.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(margin, 0, 0, 0)
        spacerView.layoutParams = params

        // Optional underline styling
        if (a.getBoolean(10, false)) {
            // OR-ing keeps any other paint flags already set on the title.
            titleView.paintFlags = titleView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }

        // Select icon font based on the fontFamily attribute (remix or elmerio)
        when (a.getString(3)) {
            "remix" -> iconView.setIconFontType(IconFontType.REMIX_ICONS)
            else -> iconView.setIconFontType(IconFontType.ELMERIO_ICONS)
        }
        a.recycle()

        // Adjust title font size for the special "Al-Awwal" font configuration
        if (AppStyleConfig.appFontName == "Al-Awwal") {
            // This is still needed although ElmerioTextView scales in its own constructor, because
            // the explicit textSize set above overwrote that size. Example: 14sp at density 2 is
            // 28px, which scales to 36.4px.
            titleView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                titleView.textSize * 1.3f
            )
        }
    }

    internal fun getTitle(): String = titleView.text.toString()

    /** Puts the icon before the title (START) or after it (END); the spacer stays between them. */
    fun setIconPosition(position: app.util4.IconPosition) {
        removeAllViews()
        if (position == app.util4.IconPosition.START) {
            addView(iconView)
            addView(spacerView)
            addView(titleView)
        } else {
            addView(titleView)
            addView(spacerView)
            addView(iconView)
        }
    }

    internal fun setTitle(title: String?) {
        titleView.text = title
    }

    /** The title text, as setTitle sets it. */
    var title: String?
        get() = titleView.text?.toString()
        @JvmName("assignTitle") set(value) = setTitle(value)

    /** The title's text color, as setTitleColor sets it. */
    var titleColor: Int
        get() = titleView.currentTextColor
        @JvmName("assignTitleColor") set(value) = setTitleColor(value)

    /** The icon glyph, as setIcon sets it. */
    var icon: String?
        get() = iconView.text?.toString()
        @JvmName("assignIcon") set(value) = setIcon(value)

    /** The icon's color, as setIconColor sets it. */
    var iconColor: Int
        get() = iconView.currentTextColor
        @JvmName("assignIconColor") set(value) = setIconColor(value)

    internal fun setSpannableTitle(title: SpannableString) {
        titleView.text = title
    }

    internal fun setTitleTypeface(style: Int) {
        // Only Typeface.BOLD maps to bold; ITALIC and BOLD_ITALIC become normal.
        val type = if (style == Typeface.BOLD) FontTypeface.BOLD else FontTypeface.NORMAL
        titleView.setFontTypeface(type)
    }

    internal fun setTitleColor(color: Int) {
        titleView.setTextColor(color)
    }

    internal fun setIcon(icon: String?) {
        iconView.text = icon
    }

    fun setIconFontType(iconFontType: IconFontType) {
        // Icomoon and any other value fall back to Awesome here.
        when (iconFontType) {
            IconFontType.REMIX_ICONS -> {
                iconView.setIconFontType(IconFontType.REMIX_ICONS)
            }

            IconFontType.ELMERIO_ICONS -> {
                iconView.setIconFontType(IconFontType.ELMERIO_ICONS)
            }

            IconFontType.AWESOME_ICONS -> {
                iconView.setIconFontType(IconFontType.AWESOME_ICONS)
            }

            IconFontType.HUGE_ICONS_STROKE -> {
                iconView.setIconFontType(IconFontType.HUGE_ICONS_STROKE)
            }

            IconFontType.HUGE_ICONS_SOLID -> {
                iconView.setIconFontType(IconFontType.HUGE_ICONS_SOLID)
            }

            else -> iconView.setIconFontType(IconFontType.AWESOME_ICONS)
        }
    }

    internal fun setIconColor(color: Int) {
        iconView.setTextColor(color)
    }


    companion object {
        @JvmStatic
        fun applyEllipsize(@NonNull layout: ElmerioTextWithIconView) {
            layout.titleView.setMaxLengthEllipsize(
                -1,
                1
            )
        }
    }


}
