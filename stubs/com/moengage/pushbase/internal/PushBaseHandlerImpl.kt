// Stand-in for the engagement SDK's push module handler (com.moengage.pushbase.internal.PushBaseHandlerImpl), which
// no registry serves: the core's PushManager stand-in loads it, and the FCM and push helpers hand it the app's
// messages and tokens; it hands them on to the project's own push copy (app.push.receiver, app.dispatch2, sdk).
package com.moengage.pushbase.internal

import android.content.Context
import app.dispatch2.PushHelper
import com.moengage.core.internal.push.PushManager
import sdk.SdkHelper
import app.push.receiver.PushHandler as PushReceiver

class PushBaseHandlerImpl : PushManager.PushHandler {

    /** A payload whose "push_from" is the SDK's own. */
    override fun isFromMoEngagePlatform(payload: Map<String, String>): Boolean = PushReceiver.defaultInstance.isMoEngagePush(payload)

    /** The push module shows the payload's notification (on its instance's task thread). */
    override fun onPushPayload(context: Context, payload: Map<String, String>) = PushHelper.getInstance().handlePushMap(context, payload)

    /** The token goes to the default instance's push-token handler. */
    override fun onNewToken(context: Context, token: String) = SdkHelper().registerToken(context, token)
}
