package inapp.model

import app.models.ViewDimension

/**
 * What an in-app view is built against: the device's size and the status bar's height, in pixels.
 */
class ViewCreationMeta(val deviceDimensions: ViewDimension, val statusBarHeight: Int) {
    override fun toString(): String {
        return "ViewCreationMeta(deviceDimensions=$deviceDimensions, statusBarHeight=$statusBarHeight)"
    }
}
