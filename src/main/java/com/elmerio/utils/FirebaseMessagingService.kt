/*
 * Receives FCM messages and token refreshes and forwards them to the MoEngage and WebEngage SDKs.
 * Each incoming message goes to at most one of them. A new token goes to both.
 */
package com.elmerio.utils

import com.google.firebase.messaging.RemoteMessage
import com.moengage.firebase.MoEFireBaseHelper
import com.moengage.pushbase.MoEPushHelper
import com.webengage.sdk.android.WebEngage

class FirebaseMessagingService : com.google.firebase.messaging.FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // MoEngage pushes go to MoEngage, others to WebEngage when their source is "webengage"
        val remoteMessageData = remoteMessage.data
        // The MoEngage check runs first. A MoEngage payload is therefore never passed to
        // WebEngage, even if it carries a source key.
        if (MoEPushHelper.getInstance().isFromMoEngagePlatform(remoteMessageData)) {
            val context = applicationContext
            MoEFireBaseHelper.getInstance().passPushPayload(context, remoteMessageData)
        } else if (remoteMessageData.containsKey("source")) {
            val pushSource = remoteMessageData["source"]
            // Putting the literal first keeps the comparison valid when the "source" value is
            // null.
            if ("webengage" == pushSource) {
                WebEngage.get().receive(remoteMessageData)
            }
        }
    }

    /**
     * The same FCM token is registered with both SDKs.
     */
    override fun onNewToken(s: String) {
        WebEngage.get().setRegistrationID(s)
        val engage = MoEFireBaseHelper.getInstance()
        engage.passPushToken(applicationContext, s)
    }
}
