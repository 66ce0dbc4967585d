package app.nudge

import android.widget.ImageView
import app.inapp.ImageStyle
import app.inapp.model.ImpressionData
import java.io.File

/**
 * The resizeable builder of a GIF widget shown in a container with a display size; [mediaView]
 * is the GIF's view, [mediaFile] its file.
 */
internal class FrameLayoutToggler(
    widgetBuilderMeta: ImpressionData,
    val mediaView: ImageView,
    val mediaFile: File?,
    val imageStyle: ImageStyle,
) : ResizeableNudgeBuilder(widgetBuilderMeta)
