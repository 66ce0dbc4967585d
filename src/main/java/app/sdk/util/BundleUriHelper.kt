package app.sdk.util

import android.content.Context
import app.dispatch2.PushInstances
import app.models.SdkInstance
import campaign.NotificationData

/**
 * The push module's handling of a received push's parsed data.
 */
object BundleUriHelper {
    /**
     * A push with a campaign id goes into the instance's inbox.
     */
    @JvmStatic
    fun processPayload(context: Context, notificationData: NotificationData, sdkInstance: SdkInstance) {
        if (notificationData.campaignId.isBlank()) return
        PushInstances.getFirebaseHandler(context, sdkInstance).addInboxMessage(notificationData)
    }
}
