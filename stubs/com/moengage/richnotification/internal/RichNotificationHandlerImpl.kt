// Stand-in for the engagement SDK's rich-notification handler
// (com.moengage.richnotification.internal.RichNotificationHandlerImpl), which no registry serves. The app's
// RichNotificationUtils creates it by reflection and the push module's RichNotificationManager takes it as its
// handler. It hands on to the project's own copy: whether a push's template is supported
// (app.util.SdkUtils.isTimerPayload), building a timer template (inapp.sync.TimerTemplateBuilder), and on a
// dismiss cancelling the notification's timer and progress alarms (app.compose.RichPushHelper).
package com.moengage.richnotification.internal

import android.content.Context
import android.os.Bundle
import app.compose.RichPushHelper
import app.models.SdkInstance
import app.notification.NotificationBundle
import app.payload.NotificationPayload
import app.richnotification.RichNotificationManager
import app.util.SdkUtils
import inapp.sync.TimerTemplateBuilder

class RichNotificationHandlerImpl : RichNotificationManager.Handler {
    override fun isTemplateSupported(context: Context, payload: NotificationPayload, sdkInstance: SdkInstance): Boolean =
        SdkUtils.isTimerPayload(payload, sdkInstance)

    override fun buildTemplate(context: Context, metaData: NotificationBundle, sdkInstance: SdkInstance): Boolean =
        TimerTemplateBuilder.of(context, metaData)?.build(metaData, sdkInstance) ?: false

    fun onNotificationDismissed(context: Context, payload: Bundle, sdkInstance: SdkInstance) {
        RichPushHelper.cancelAlarms(context, payload, sdkInstance)
    }
}
