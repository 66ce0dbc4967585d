package app.payload

import app.display.ControllerAction
import app.inapp.Accessibility

/**
 * A video widget's source [url] and the accessibility labels of its controls.
 */
class VideoPayload(val url: String?, val controlDescriptions: Map<ControllerAction, Accessibility>) {
    override fun toString(): String = "VideoPayload(url=$url, controlDescriptions=$controlDescriptions)"
}
