package app.util4

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.appcompat.widget.AppCompatRadioButton
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.elmerio.models.appArchitecture.enums.FontTypeface
import io.sentry.Sentry
import io.sentry.SentryLevel
import org.json.JSONObject

object UiHelpers {
    /**
     * Each call sends one event. Method and status code are left out, and isLogin is always
     * recorded as false. The tags stay on the current scope, so later events carry them too.
     */
    fun logSentryError(json : JSONObject, url : String?, level: SentryLevel,logTitle :String? = null) {
        Sentry.configureScope(
            ErrorScopeConfigurer(
                logTitle = logTitle,
                url = url,
                method = null,
                statusCode = null,
                json = json,
                isLogin = false,
                level = level
            )
        )
    }

    fun createRadioButton(
        context: Context,
        id: Int,
        text: String?,
        selected: Boolean,
        buttonDrawable: Drawable? = null,
        onClick: () -> Unit
    ): AppCompatRadioButton {
        // 8 dp is converted to pixels once and used for all four sides.
        val padding = 8f.dpToPx()
        val typeface = FontTypeface.MEDIUM
        val textSize = 14f
        val radioGroupBtnColor = getBrandColor()
        return AppCompatRadioButton(context, null).apply {
            this.id = id
            setFontTypeface(typeface)
            setPadding(padding, padding, padding, padding)
            setTextColor(resolveColor(2131099748))
            // onClick runs on every click, even when the button is already checked.
            setOnClickListener { onClick() }
            layoutParams = createLayoutParams(LayoutSize.FILL, LayoutSize.WRAP)
            isChecked = selected
            this.text = text
            this.textSize = textSize
            textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            buttonDrawable?.let { this.buttonDrawable = it }
            // The tint is set after any custom buttonDrawable, so it also colors that drawable.
            buttonTintList = ColorStateList.valueOf(radioGroupBtnColor)

           applyIconFont(context)
        }
    }

    /**
     * size sets both width and height. For example, the default of 20 gives a 20×20 intrinsic size
     * in pixels. A solidColor of 0 means no fill.
     */
    fun createSizedStrokeDrawable(
        strokeWidth: Int,
        strokeColor: Int,
        cornerRadius: Float,
        size: Int = 20,
        solidColor: Int
    ): GradientDrawable {
        val drawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setStroke(strokeWidth, strokeColor)
            setSize(size, size)
            this.cornerRadius = cornerRadius
            if (solidColor != 0) {
                setColor(ColorStateList.valueOf(solidColor))
            }
        }
        return drawable
    }

    /**
     * Java callers pass every argument and a mask of the ones left at their default (bit 3 the
     * size) and the stroke width in pixels as a float; MultiTaskRunnable's mask leaves none at its default.
     */
    @JvmStatic
    fun createSizedStrokeDrawable(strokeWidth: Float, strokeColor: Int, cornerRadius: Float, size: Int, solidColor: Int, mask: Int): GradientDrawable =
        createSizedStrokeDrawable(strokeWidth.toInt(), strokeColor, cornerRadius, if (mask and 8 != 0) 20 else size, solidColor)

    /**
     * Unlike createSizedStrokeDrawable, no size is set, so the drawable takes whatever bounds it
     * gets. The defaults give a zero-width stroke and no fill.
     */
    fun createCornerDrawable(
        strokeWidth : Int = 0,
        strokeColor : Int = Color.WHITE,
        cornerRadius: Float = 0F,
        solidColor: Int = 0
    ): GradientDrawable {
        val drawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setStroke(strokeWidth, strokeColor)
            this.cornerRadius = cornerRadius
            if (solidColor != 0) {
                setColor(ColorStateList.valueOf(solidColor))
            }
        }
        return drawable
    }

    /** An outlined card background: [radius] pixel corners and a 1dp stroke in [strokeColor], no fill. */
    fun createBackground(radius: Float, strokeColor: Int): GradientDrawable =
        createCornerDrawable(strokeWidth = 1f.dpToPx, strokeColor = strokeColor, cornerRadius = radius)

    /** A filled rectangle with every corner rounded by [radius] pixels. */
    fun createRoundedDrawable(radius: Float, color: Int): GradientDrawable =
        createCornerDrawable(cornerRadius = radius, solidColor = color)

    /** A filled shape with only its bottom-right corner cut, by bottomRightCut pixels. */
    /** A rounded rectangle filled with [backgroundColor], outlined when a stroke width is given. */
    fun createCornerDrawable(backgroundColor: Int, cornerRadius: Float = 0F, strokeColor: Int = Color.WHITE, strokeWidth: Int = 0): GradientDrawable =
        createCornerDrawable(strokeWidth = strokeWidth, strokeColor = strokeColor, cornerRadius = cornerRadius, solidColor = backgroundColor)

    /** [createCornerDrawable] by the name and form Java calls it: the last argument is the mask of defaulted ones. */
    @JvmStatic
    fun roundedBackground(strokeWidth: Int, strokeColor: Int, cornerRadius: Float, solidColor: Int, mask: Int): GradientDrawable =
        createCornerDrawable(strokeWidth, strokeColor, cornerRadius, solidColor, mask)

    /** A filled rectangle whose corners are rounded by a whole number of pixels. */
    fun createCornerDrawable(cornerRadius: Int, solidColor: Int): GradientDrawable =
        createCornerDrawable(cornerRadius = cornerRadius.toFloat(), solidColor = solidColor)

    /** A rounded rectangle filled with [selectorColor]. */
    fun createCornerDrawable(selectorColor: Int, cornerRadius: Float): GradientDrawable =
        createCornerDrawable(cornerRadius = cornerRadius, solidColor = selectorColor)

    fun createCornerDrawable(bottomRightCut: Float, solidColor: Int): MaterialShapeDrawable =
        MaterialShapeDrawable(
            ShapeAppearanceModel.builder().setBottomRightCorner(CornerFamily.CUT, bottomRightCut).build()
        ).apply { fillColor = ColorStateList.valueOf(solidColor) }

    /**
     * A rounded rectangle of radius [r] filled with [surfaceColor] (none when 0), with a stroke of
     * [type] pixels in [strokeColor].
     */
    fun createCornerDrawable(r: Float, type: Int = 1, surfaceColor: Int = 0, strokeColor: Int = Color.WHITE): GradientDrawable =
        createCornerDrawable(strokeWidth = type, strokeColor = strokeColor, cornerRadius = r, solidColor = surfaceColor)

    /**
     * The compiled default-argument form of [UiHelpers.createCornerDrawable]: the bits of [defaults]
     * mark the arguments left at their defaults (1 the stroke width, 2 the stroke colour).
     */
    fun createCornerDrawable(strokeWidth: Int, strokeColor: Int, cornerRadius: Float, solidColor: Int, defaults: Int): GradientDrawable =
        createCornerDrawable(
            strokeWidth = if (defaults and 1 != 0) 0 else strokeWidth,
            strokeColor = if (defaults and 2 != 0) Color.WHITE else strokeColor,
            cornerRadius = cornerRadius,
            solidColor = solidColor
        )

    /**
     * The all-whole-number form Java callers reach (a pixel corner radius): without it their four
     * int arguments fit several overloads at once.
     */
    fun createCornerDrawable(strokeWidth: Int, strokeColor: Int, cornerRadiusPx: Int, solidColor: Int): GradientDrawable =
        createCornerDrawable(strokeWidth = strokeWidth, strokeColor = strokeColor, cornerRadius = cornerRadiusPx.toFloat(), solidColor = solidColor)

    var currentTag: String? = null
}

/** A filled rectangle with only its bottom-right corner rounded, by [bottomRight] pixels. */
fun UiHelpers.createCornerDrawable(bottomRight: Float, solidColor: Int): GradientDrawable =
    createCornerDrawable(solidColor = solidColor).apply {
        cornerRadii = floatArrayOf(0F, 0F, 0F, 0F, bottomRight, bottomRight, 0F, 0F)
    }

/**
 * A rounded rectangle with a stroke, its corners given from the top-left one; corners not given
 * take the top-left radius.
 */
fun UiHelpers.createCornerDrawable(
    strokeWidth: Int = 0,
    strokeColor: Int = Color.WHITE,
    topLeft: Float,
    topRight: Float = topLeft,
    bottomRight: Float = topLeft,
    bottomLeft: Float = topLeft,
    backgroundColor: Int = 0
): GradientDrawable = createCornerDrawable(strokeWidth = strokeWidth, strokeColor = strokeColor, solidColor = backgroundColor).apply {
    cornerRadii = floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)
}
