/*
 * Builds a TextView for a text or button widget, a type of 1 giving the text name and any other
 * value the button name for logging. It sets text, size, color and an optional font resource, then
 * sizes the view from the device dimensions less the toExclude width, with wrap-content height. It
 * goes on to apply padding, margins, gravity, a filled and bordered background, visibility and a
 * line limit. When the style has a focused state, the finished view is handed to
 * updateStartFocusView before it is returned.
 */
package inapp.widget

import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.inapp.Visibility
import app.inapp.Orientation
import app.inapp.WidgetType as ViewType
import app.inapp.model.ImpressionData
import app.inapp.InAppWidget
import app.inapp.TextStyle
import utils.ViewStyleUtils
import utils.ViewStyleUtils.setBackground as applyBackground
import utils.ViewStyleUtils.applyBorder
import utils.ViewStyleUtils.getGravity as parseGravity
import utils.ViewStyleUtils.getTextColor as resolveTextColor
import app.inapp.utils.WidgetDimensions
import app.models.ViewDimension

/**
 * TextWidget builds the view for a text or button widget.
 */
internal class TextWidget(
    widgetBuilderMeta: ImpressionData,
    val updateStartFocusView: (TextView) -> Unit,
    type: Int
) : FeatureFlags(widgetBuilderMeta) {

    @JvmField val widgetName = if (type == 1) {
        "InApp_9.2.1_TextWidget"
    } else {
        "InApp_9.2.1_ButtonWidget"
    }

    /**
     * The component's text must be a String and its style a TextStyle, or the casts throw
     * ClassCastException.
     */
    fun buildTextView(
        widget: InAppWidget,
        parentOrientation: Orientation,
        toExclude: ViewDimension
    ): TextView {
        meta.sdkInstance.logger.log(
            message = { "$widgetName: Creating text view for $widget" }
        )
        val context = meta.context
        val textView = TextView(context)

        val widgetData = widget.component
        val content = widgetData.text as String
        textView.text = content
        textView.isAllCaps = false

        val style = widgetData.style as TextStyle
        val fontSpec = style.font
        // The TextView setter reads this value as sp, so it scales with the user's font size
        // setting.
        textView.textSize = fontSpec.size

        val textColor = resolveTextColor(meta.sdkInstance, style)
        textView.setTextColor(textColor)

        // getIdentifier returns 0 when no font resource has that name, so the view keeps its
        // default typeface in that case.
        val fontResId = context.resources
            .getIdentifier(fontSpec.name, "font", context.packageName)
        if (fontResId > 0) {
            val typeface = ResourcesCompat.getFont(context, fontResId)
            textView.typeface = typeface
        }

        val dimension = WidgetDimensions.viewDimension(meta.viewCreationMeta.deviceDimensions, style)
        // Unlike the rating widget, this subtraction happens for every template, e.g. 600 px minus
        // 120 gives 480.
        dimension.width -= toExclude.width

        meta.sdkInstance.logger.log(
            message = { dimension.toString() }
        )

        meta.sdkInstance.logger.log(
            message = { toExclude.toString() }
        )
        // The computed height is discarded, so the view grows to fit however many lines the text
        // wraps to.
        dimension.height = ViewGroup.LayoutParams.WRAP_CONTENT

        val padding = WidgetDimensions.padding(style.padding, meta.viewCreationMeta.deviceDimensions)
        meta.sdkInstance.logger.log(
            message = { padding.toString() }
        )

        textView.setPadding(
            padding.left,
            padding.top,
            padding.right,
            padding.bottom
        )

        meta.sdkInstance.logger.log(
            message = { dimension.toString() }
        )

        val layoutParams = LinearLayout.LayoutParams(dimension.width, dimension.height)
        ViewStyleUtils.setLayoutGravity(layoutParams, parentOrientation, style)
        val margin = WidgetDimensions.margin(meta.viewCreationMeta.deviceDimensions, style.margin)
        layoutParams.setMargins(
            margin.left,
            margin.top,
            margin.right,
            margin.bottom
        )
        textView.layoutParams = layoutParams

        val background = GradientDrawable()

        style.background?.color?.let {
            background.setColor(ViewStyleUtils.toColorInt(it))
        }
        style.border?.let {
            applyBorder(it, background, meta.density)
        }
        applyBackground(textView, background)

        // A parsed alignment is combined with CENTER. With no alignment the view is centered
        // unless the template is NON_INTRUSIVE and the widget is not FEEDBACK_TEXT, in which case
        // the TextView keeps its default gravity.
        val viewGravity = parseGravity(style.alignment)
        if (viewGravity != null) {
            textView.gravity = viewGravity or Gravity.CENTER
        } else if (meta.config.templateType != "NON_INTRUSIVE" || widget.type == ViewType.FEEDBACK_TEXT) {
            // set center as default gravity
            textView.gravity = Gravity.CENTER
        }

        // HIDDEN maps to INVISIBLE rather than GONE, so the view still takes its space in the
        // layout.
        textView.visibility =
            if (style.visibility == Visibility.HIDDEN) View.INVISIBLE else View.VISIBLE

        // A value of -1 leaves the line count unlimited; any other value, e.g. 2, caps the lines
        // and ends the last one with an ellipsis.
        if (style.maxLines != -1) {
            textView.maxLines = style.maxLines
            textView.ellipsize = TextUtils.TruncateAt.END
        }

        if (style.focusedStateStyle != null) {
            // The caller receives the fully styled view here and decides how to use it as the
            // starting focus.
            updateStartFocusView.invoke(textView)
        }
        meta.sdkInstance.logger.log(
            message = { "$widgetName: Finished creating text view for $widget" }
        )
        return textView
    }
}
