package inapp.widget

import android.widget.RelativeLayout
import app.inapp.model.ImpressionData

/**
 * MediaWidget handles both image and video in one class; primaryContainer is the container
 * of the media view. A type of 1 means video, any other type means image.
 */
internal class MediaWidget(
    widgetBuilderMeta: ImpressionData,
    val primaryContainer: RelativeLayout,
    type: Int
) : FeatureFlags(widgetBuilderMeta) {
    /**
     * Only a type of 1 picks the video name. Every other value, including 0 or negative values,
     * yields the image name.
     */
    val widgetName = if (type == 1) {
        "InApp_9.2.1_VideoWidget"
    } else {
        "InApp_9.2.1_ImageWidget"
    }
}
