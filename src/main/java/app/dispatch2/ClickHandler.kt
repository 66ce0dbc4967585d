package app.dispatch2

import android.content.Context
import android.os.Bundle
import app.sdk.util.CampaignUtils
import app.models.SdkInstance
import campaign.AddOnFeatures
import campaign.NotificationData
import campaign.NotificationText
import org.json.JSONObject

/**
 * Reads one instance's push payloads; [kind] tells which caller's role this instance plays.
 */
class ClickHandler(@JvmField val sdkInstance: SdkInstance, @JvmField val kind: Int) {

    /** The reader of [instance]'s clicked pushes. */
    constructor(instance: SdkInstance) : this(instance, 0)

    /** Tracks the click of the push in [payload]. */
    fun trackClick(context: Context, payload: Bundle) = CampaignUtils.onNotificationClicked(context, payload, sdkInstance)

    /**
     * The push in [bundle]: its campaign id ("gcm_campaign_id"), title ("gcm_title"), message
     * ("gcm_alert"), summary ("gcm_subtext") and image ("gcm_image_url"); a "richPush" entry of
     * its features ("moeFeatures", a JSON object) makes it a rich push built from a template, and
     * the features' "nId" is the id that groups updates of one notification.
     */
    fun parse(bundle: Bundle): NotificationData {
        val features = bundle.getString("moeFeatures")?.let { JSONObject(it) } ?: JSONObject()
        val isRichPush = features.has("richPush")
        return NotificationData(
            bundle,
            bundle.getString("gcm_campaign_id", ""),
            NotificationText(bundle.getString("gcm_title", ""), bundle.getString("gcm_alert", ""), bundle.getString("gcm_subtext")),
            bundle.getString("gcm_image_url"),
            null,
            AddOnFeatures(isRichPush, false, isRichPush, features.optString("nId").ifBlank { null }, "", -1L),
        )
    }

    companion object {
        /**
         * The permission request of [handler]'s instance, with [flag] and its [source] ("dialog"):
         * the instance tracks whether it may show notifications. Java's form with the defaults' mask.
         */
        @JvmStatic
        fun dispatch(handler: ClickHandler, context: Context, flag: Boolean, source: String, payload: Bundle?, fromSettings: Boolean, mask: Int) =
            app.helpers.PushHelper.trackPermissionState(context, handler.sdkInstance, flag)
    }
}
