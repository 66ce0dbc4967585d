package app.sdk.util

import android.content.Context
import app.models.SdkInstance
import campaign.NotificationData

/**
 * The push module's handling of a received push's parsed data.
 */
object BundleUriHelper {
    /**
     * A received push is tracked as received (not interactive) for its campaign.
     */
    @JvmStatic
    fun processPayload(context: Context, notificationData: NotificationData, sdkInstance: SdkInstance) {
        CampaignUtils.onNotificationReceived(context, sdkInstance, notificationData.payload, false)
    }
}
