package app.dispatch2

import android.app.Activity
import android.net.Uri
import app.navigation.NavActionData
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.sdk.util.CampaignUtils
import app.models.SdkInstance
import app.notification.NotificationBundle
import app.payload.NotificationPayload
import app.richnotification.RichNotificationManager
import campaign.CampaignAttributes
import com.moengage.pushbase.activities.PushTracker
import com.moengage.pushbase.push.PushMessageListener

/**
 * The push module's handling of notifications of one SDK instance; [pushListener] is told of the
 * notification events.
 */
class PushNotificationManager(val sdkInstance: SdkInstance) {
    val pushListener = PushMessageListener()

    /**
     * Shows the push in [pushPayload] as a notification on the SDK's default channel with the
     * configured small icon; tapping it opens the SDK's push-click activity with the payload. As the push action
     * handler's payload check has it, a push without campaign id, title or message, or with no
     * small icon configured, is dropped. A rich push's supported template is built by the rich notification module.
     * A shown push goes into the inbox.
     */
    fun handlePushPayload(context: Context, pushPayload: Bundle) {
        val payload = ClickHandler(sdkInstance, 0).parse(pushPayload)
        val smallIcon = sdkInstance.initConfig.push.meta.smallIcon
        if (payload.campaignId.isBlank() || payload.text.title.isBlank() || payload.text.message.isBlank() || smallIcon == -1) {
            sdkInstance.logger.log(1) { "PushNotificationManager handlePushPayload() : invalid payload ${payload.campaignId}, dropped." }
            return
        }
        val clickIntent = Intent(context, PushTracker::class.java).putExtras(pushPayload)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val contentIntent = PendingIntent.getActivity(context, payload.campaignId.hashCode(), clickIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val builder = NotificationCompat.Builder(context, "moe_default_channel")
            .setSmallIcon(smallIcon)
            .setContentTitle(payload.text.title)
            .setContentText(payload.text.message)
            .setSubText(payload.text.summary)
            .setContentIntent(contentIntent)
            .setAutoCancel(true)
        // A rich push whose template the rich notification module supports is built by it on this builder.
        val checked = NotificationPayload(pushPayload, payload.campaignId, payload.text, payload.addOnFeatures, CampaignAttributes(0L, HashMap()))
        if (PushActionHandler(sdkInstance, 0).isTemplateSupported(context, checked)) {
            RichNotificationManager.handler?.buildTemplate(context, NotificationBundle(payload, builder, clickIntent), sdkInstance)
        }
        NotificationManagerCompat.from(context).notify(payload.campaignId, 17987, builder.build())
        // The shown push is kept in the instance's inbox.
        sdkInstance.taskHandler.submitRunnable(PushSyncTask(context, this, payload))
    }

    /**
     * Opens what a push action's navigation ("moe_navAction") names: a deep link or rich landing
     * URL in a viewing activity, or a screen of the app by its activity class name, with the
     * action's extras.
     */
    fun handleNavigation(eventBundle: Bundle, activity: Activity) {
        @Suppress("DEPRECATION")
        val action = eventBundle.getParcelable<NavActionData>("moe_navAction") ?: return
        val value = action.value
        if (value.isNullOrBlank()) return
        val intent = when (action.navigationType) {
            "screenName" -> try {
                Intent(activity, Class.forName(value))
            } catch (t: Throwable) {
                sdkInstance.logger.log(1, t) { "PushNotificationManager handleNavigation() : " }
                return
            }
            else -> Intent(Intent.ACTION_VIEW, Uri.parse(value))
        }
        action.extras?.let { intent.putExtras(it) }
        try {
            activity.startActivity(intent)
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { "PushNotificationManager handleNavigation() : " }
        }
    }

    /** Tracks the click of the notification whose payload [intent] carries. */
    fun logNotificationClick(context: Context, intent: Intent) {
        val payload = intent.extras ?: return
        CampaignUtils.onNotificationClicked(context, payload, sdkInstance)
    }
}
