package app.sdk.util

import android.content.Context
import android.net.Uri
import android.os.Bundle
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

    /**
     * Each entry of [extras] is appended to [uriBuilder] as a query parameter.
     */
    @JvmStatic
    fun addBundleParams(uriBuilder: Uri.Builder, extras: Bundle) {
        for (key in extras.keySet()) {
            extras.get(key)?.let { uriBuilder.appendQueryParameter(key, it.toString()) }
        }
    }

    /**
     * The tag a push's notification is shown under: its campaign id ("gcm_campaign_id"), blank
     * when it has none.
     */
    @JvmStatic
    fun getNotificationTag(extras: Bundle): String = extras.getString("gcm_campaign_id", "")

    /**
     * Shows the push in [extras] again; [isReNotify] marks it as an update of a notification that
     * is still showing ("moe_re_notify").
     */
    @JvmStatic
    fun showNotification(context: Context, sdkInstance: SdkInstance, extras: Bundle, isReNotify: Boolean) {
        if (isReNotify) extras.putBoolean("moe_re_notify", true)
        PushInstances.getController(sdkInstance).handlePushPayload(context, extras)
    }

    /**
     * Whether the notification of [notificationData] stays after its click: the instance's notification
     * settings make its notifications not dismissible.
     */
    @JvmStatic
    fun isPersistent(notificationData: NotificationData, sdkInstance: SdkInstance): Boolean =
        !sdkInstance.initConfig.push.meta.isNotificationDismissible
}
