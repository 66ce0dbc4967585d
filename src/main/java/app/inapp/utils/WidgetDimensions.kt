package app.inapp.utils

import android.graphics.Rect
import app.inapp.ContainerStyle
import app.inapp.InAppStyle
import app.inapp.Spacing
import app.models.ViewDimension
import inapp.model.ImpressionConfig
import inapp.model.ViewCreationMeta

/**
 * Turns a native in-app's percent sizes into pixels against the device's size. Widths and left and
 * right spacing are percent of the device's width, heights and top and bottom spacing percent of
 * its height.
 */
object WidgetDimensions {

    /**
     * The size of a style's widget; a negative height is a layout flag (wrap content) and stays.
     */
    fun viewDimension(deviceDimensions: ViewDimension, style: InAppStyle): ViewDimension {
        val width = (style.width * deviceDimensions.width / 100).toInt()
        val height = if (style.height < 0) style.height.toInt() else (style.height * deviceDimensions.height / 100).toInt()
        return ViewDimension(width, height)
    }

    /**
     * The size of a maximised container: the device's width and the height below the status bar,
     * less the container's margins.
     */
    fun fullScreenDimension(viewCreationMeta: ViewCreationMeta, style: ContainerStyle): ViewDimension {
        val device = viewCreationMeta.deviceDimensions
        val margin = margin(device, style.margin)
        return ViewDimension(
            device.width - margin.left - margin.right,
            device.height - viewCreationMeta.statusBarHeight - margin.top - margin.bottom
        )
    }

    fun margin(deviceDimensions: ViewDimension, margin: Spacing): Rect = toPixels(margin, deviceDimensions)

    fun padding(padding: Spacing, deviceDimensions: ViewDimension): Rect = toPixels(padding, deviceDimensions)

    /**
     * The style of the campaign's primary container.
     */
    fun primaryContainerStyle(config: ImpressionConfig): ContainerStyle = config.primaryContainer.style as ContainerStyle

    private fun toPixels(spacing: Spacing, deviceDimensions: ViewDimension): Rect = Rect(
        (spacing.left * deviceDimensions.width / 100).toInt(),
        (spacing.top * deviceDimensions.height / 100).toInt(),
        (spacing.right * deviceDimensions.width / 100).toInt(),
        (spacing.bottom * deviceDimensions.height / 100).toInt()
    )
}
