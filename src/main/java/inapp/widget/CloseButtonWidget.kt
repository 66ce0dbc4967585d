package inapp.widget

import app.inapp.model.ImpressionData

/**
 * CloseButtonWidget is the widget for the close button of an InApp view.
 */
internal class CloseButtonWidget(
    widgetBuilderMeta: ImpressionData
) : FeatureFlags(widgetBuilderMeta) {
    /**
     * A fixed name. Unlike the text and media widgets, it takes no type.
     */
    val widgetName = "InApp_9.2.1_CloseButtonWidget"
}
