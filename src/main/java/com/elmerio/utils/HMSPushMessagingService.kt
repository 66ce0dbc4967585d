/*
 * Receives Huawei Push Kit messages and tokens and forwards each one to both WebEngage and
 * OneSignal's HMS bridge. Each override calls the base class first.
 */
package com.elmerio.utils

import android.os.Bundle
import android.text.TextUtils

import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
import com.onesignal.notifications.bridges.OneSignalHmsEventBridge
import com.webengage.sdk.android.WebEngage

class HMSPushMessagingService : HmsMessageService() {
    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        // Messages with null data are passed only to the base class. Neither SDK sees them.
        if (message.data != null) {
            WebEngage.get().receive(message.dataOfMap)
            OneSignalHmsEventBridge.onMessageReceived(this, message)
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // TextUtils.isEmpty treats both null and "" as empty, so blank tokens are never
        // registered.
        if (!TextUtils.isEmpty(token)) {
            WebEngage.get().setHuaweiRegistrationID(token)
            OneSignalHmsEventBridge.onNewToken(this, token)
        }
    }

    override fun onNewToken(token: String?, extras: Bundle?) {
        super.onNewToken(token, extras)
        if (!TextUtils.isEmpty(token)) {
            // isEmpty gives Kotlin no smart cast, so let unwraps the nullable token before use.
            token?.let {
                WebEngage.get().setHuaweiRegistrationID(it)
                OneSignalHmsEventBridge.onNewToken(this, it)
            }
        }
    }
}
