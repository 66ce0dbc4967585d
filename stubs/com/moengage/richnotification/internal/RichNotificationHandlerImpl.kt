// Stand-in for the engagement SDK's rich-notification handler
// (com.moengage.richnotification.internal.RichNotificationHandlerImpl), which no registry serves. The app's
// RichNotificationUtils creates it by reflection and hands it dismissed notifications; on a dismiss it cancels
// the notification's timer and progress alarms through the project's own copy (app.compose.RichPushHelper).
package com.moengage.richnotification.internal

import android.content.Context
import android.os.Bundle
import app.compose.RichPushHelper
import app.models.SdkInstance

class RichNotificationHandlerImpl {
    fun onNotificationDismissed(context: Context, payload: Bundle, sdkInstance: SdkInstance) {
        RichPushHelper.cancelAlarms(context, payload, sdkInstance)
    }
}
