package app.deferred

import android.content.Context
import app.models.SdkInstance
import app.notification.NotificationBundle
import app.richpush.templates.RichTemplate

/**
 * Builds a rich push's carousel from its [template] for the notification in [payload]; each
 * carousel image is downloaded into the campaign's folder first.
 */
class ArrangeTabBindingBase(
    @JvmField val context: Context,
    @JvmField val template: RichTemplate,
    @JvmField val payload: NotificationBundle,
    @JvmField val sdkInstance: SdkInstance,
)
