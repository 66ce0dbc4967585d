/*
 * Connects WebEngage in-app notification callbacks to the main activity. Only clicks do anything:
 * the handler looks for a deep-link action in the click payload and hands its link to the
 * activity's deep-link handling.
 */
package app.continuations

import com.elmerio.features.mainActivity.MainActivity
import com.webengage.sdk.android.actions.render.InAppNotificationData
import com.webengage.sdk.android.callbacks.InAppNotificationCallbacks
import org.json.JSONException
import org.json.JSONObject

class InAppNotificationHandler(
    val activity: MainActivity,
) : InAppNotificationCallbacks {
    /**
     * Returns the notification data unchanged, so WebEngage shows it as prepared.
     */
    override fun onInAppNotificationPrepared(context: android.content.Context?, inAppNotificationData: InAppNotificationData): InAppNotificationData {
        return inAppNotificationData
    }

    override fun onInAppNotificationShown(context: android.content.Context?, inAppNotificationData: InAppNotificationData?) {
    }

    override fun onInAppNotificationDismissed(context: android.content.Context?, inAppNotificationData: InAppNotificationData?) {
    }

    @Throws(JSONException::class)
    override fun onInAppNotificationClicked(context: android.content.Context?, data: InAppNotificationData?, actionId: String?): Boolean {
        // Picks the first action whose type is DEEP_LINK and ignores any later ones. If an element
        // of "actions" is not a JSON object, getJSONObject throws JSONException. optString returns
        // "" when "actionLink" is absent, so actionLink is null only when no deep-link action was
        // found.
        data?.getData()?.let { payload ->
            val actionsArray = payload.optJSONArray("actions")
            if (actionsArray != null) {
                var deepLinkAction: JSONObject? = null
                for (i in 0..<actionsArray.length()) {
                    val action = actionsArray.getJSONObject(i)
                    if (action.optString("type") == "DEEP_LINK") {
                        deepLinkAction = action
                        break
                    }
                }
                val actionLink: String? = deepLinkAction?.optString("actionLink")
                if (actionLink != null) {
                    MainActivity.handleDeepLink(activity, actionLink)
                }
            }
        }
        // Returns true whether or not a link was found.
        return true
    }
}
