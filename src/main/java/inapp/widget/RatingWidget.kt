/*
 * Builds the rating bar view of an in-app widget, choosing a star bar when viewType is RATING and
 * a custom-icon bar otherwise, then sets its star count and step size and sizes it from the device
 * dimensions and the style's height ratio. It then applies layout gravity, margins and a bordered
 * background before returning the view. Context, density, config and logger all come from the
 * inherited meta. widgetName only tags log lines.
 */
package inapp.widget

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.LinearLayout
import app.inapp.Orientation
import app.inapp.RatingIconType
import app.inapp.WidgetType as ViewType
import app.inapp.CustomRatingContent
import app.inapp.model.ImpressionData
import app.inapp.InAppWidget
import app.inapp.CustomRatingStyle
import app.inapp.RatingBaseStyle
import app.inapp.RatingStyle
import utils.ViewStyleUtils
import utils.ViewStyleUtils.setBackground as applyBackground
import utils.ViewStyleUtils.applyBorder
import app.inapp.utils.WidgetDimensions
import app.models.ViewDimension
import com.moengage.inapp.internal.widgets.ratingbar.BaseRatingBar
import com.moengage.inapp.internal.widgets.ratingbar.MoECustomRatingBar
import com.moengage.inapp.internal.widgets.ratingbar.MoERatingBar

/**
 * The rating widget builds a star rating bar when [viewType] is [ViewType.RATING],
 * otherwise a custom rating bar.
 */
internal class RatingWidget(
    widgetBuilderMeta: ImpressionData,
    val viewType: ViewType,
    val inAppView: View
) : FeatureFlags(widgetBuilderMeta) {
    val widgetName = "InApp_9.2.1_RatingWidget"

    /**
     * The style must be a RatingStyle in the RATING case and a CustomRatingStyle otherwise, and
     * the component must be a CustomRatingContent in the custom case, or the casts throw
     * ClassCastException.
     */
    fun buildRatingView(
        widget: InAppWidget,
        parentOrientation: Orientation,
        toExclude: ViewDimension
    ): View {

        meta.sdkInstance.logger.log(
            message = { "$widgetName: Building Rating bar view" }
        )

        val ratingBar: BaseRatingBar
        val widgetData = widget.component
        val style: RatingBaseStyle
        // Height is the style's height ratio scaled by the display density
        val dimension: ViewDimension
        if (viewType == ViewType.RATING) {
            val starRatingBar = MoERatingBar(meta.context)
            ratingBar = starRatingBar
            val ratingStyle = widgetData.style as RatingStyle
            style = ratingStyle
            ratingBar.setNumStars(style.numStars)
            // With halfStep the user can pick values such as 3.5; otherwise only whole stars can
            // be chosen.
            if (ratingStyle.halfStep) {
                ratingBar.stepSize = 0.5f
            } else {
                ratingBar.stepSize = 1f
            }
            starRatingBar.setColor(ViewStyleUtils.toColorInt(ratingStyle.color))
            // Width comes from the shared dimension helper; height truncates, e.g. heightRatio 20
            // at density 2.5 gives 50 px.
            dimension = ViewDimension(
                WidgetDimensions.viewDimension(meta.viewCreationMeta.deviceDimensions, style).width,
                (style.heightRatio * meta.density).toInt()
            )
        } else {
            // The custom bar always uses star icons of type STAR, though the icon images come from
            // the content's ratingIcons.
            val customRatingBar = MoECustomRatingBar(meta.context, RatingIconType.STAR)

            ratingBar = customRatingBar
            style = widgetData.style as CustomRatingStyle
            ratingBar.setNumStars(style.numStars)
            ratingBar.stepSize = 1f

            customRatingBar.setRatingIcons((widgetData as CustomRatingContent).ratingIcons)

            dimension = ViewDimension(
                WidgetDimensions.viewDimension(meta.viewCreationMeta.deviceDimensions, style).width,
                (style.heightRatio * meta.density).toInt()
            )
            meta.sdkInstance.logger.log(
                message = { "$widgetName: Build Custom Rating bar view" }
            )
            // Only the custom bar gets a change listener here; the star bar built above is
            // returned without one.
            ratingBar.onRatingBarChangeListener = AppRatingListener(this, widget, customRatingBar)
            meta.sdkInstance.logger.log(
                message = { "$widgetName: Finished: Build Custom Rating bar view"}
            )
        }

        // Applies to both kinds of bar, so either one accepts user touches rather than only
        // displaying a value.
        ratingBar.setIsIndicator(false)
        // Only NON_INTRUSIVE templates shrink the width, e.g. 600 px minus a toExclude width of
        // 120 leaves 480; other templates ignore toExclude.
        if (meta.config.templateType == "NON_INTRUSIVE") {
            dimension.width = dimension.width - toExclude.width
        }
        meta.sdkInstance.logger.log(
            message = { "$widgetName: Rating Dimension: $dimension" }
        )

        val layoutParams = LinearLayout.LayoutParams(
            dimension.width,
            dimension.height
        )
        ViewStyleUtils.setLayoutGravity(layoutParams, parentOrientation, style)
        val margin = WidgetDimensions.margin(meta.viewCreationMeta.deviceDimensions, style.margin)
        layoutParams.setMargins(
            margin.left,
            margin.top,
            margin.right,
            margin.bottom
        )
        ratingBar.layoutParams = layoutParams

        // No fill color is set on this drawable, so the background carries only the border when
        // the style has one.
        val background = GradientDrawable()
        style.border?.let {
            applyBorder(it, background, meta.density)
        }
        applyBackground(ratingBar, background)

        meta.sdkInstance.logger.log(
            message = { "$widgetName: Building Rating bar view Finished for $widget" }
        )

        return ratingBar
    }
}
