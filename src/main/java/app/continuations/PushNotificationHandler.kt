/*
 * Connects WebEngage push callbacks to the main activity. Only a notification click has an effect:
 * its "cta" action link goes to the activity's deep-link handling.
 */
package app.continuations

import android.content.Context
import com.elmerio.features.mainActivity.MainActivity
import com.webengage.sdk.android.actions.render.PushNotificationData
import com.webengage.sdk.android.callbacks.PushNotificationCallbacks

class PushNotificationHandler(
    val activity: MainActivity
) : PushNotificationCallbacks {

    override fun onPushNotificationActionClicked(
        context: Context?,
        data: PushNotificationData?,
        actionId: String?
    ): Boolean = false

    override fun onPushNotificationClicked(
        context: Context?,
        data: PushNotificationData?
    ): Boolean {
        // optString gives "" when "actionLink" is absent, so the link is null only when the data,
        // payload or "cta" object is missing.
        val actionLink = data
            ?.pushPayloadJSON
            ?.optJSONObject("cta")
            ?.optString("actionLink")
        actionLink?.let { MainActivity.handleDeepLink(activity, it) }
        // Returns true even when there was no link to open.
        return true
    }

    override fun onPushNotificationReceived(context: Context?, data: PushNotificationData): PushNotificationData = data

    override fun onPushNotificationShown(context: Context?, data: PushNotificationData?) = Unit

    override fun onPushNotificationDismissed(context: Context?, data: PushNotificationData?) = Unit
}
