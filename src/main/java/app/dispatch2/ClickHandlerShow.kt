package app.dispatch2

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import app.campaign.TriggerCampaign
import app.data.CampaignManager
import app.data.RttHelper
import app.helpers.CoreUtils
import com.moengage.pushbase.internal.MoEPushReceiver
import java.util.concurrent.TimeUnit

/**
 * Shows a triggered [campaign]'s notification now: its payload reaches the push module as a push
 * would, and the time of the show is kept ("dt_last_show_time").
 */
fun ClickHandler.show(context: Context, campaign: TriggerCampaign) {
    val payload = campaign.notificationPayload ?: return
    PushHelper.getInstance().handlePushPayload(context, CoreUtils.jsonToBundle(payload))
    CampaignManager.controllerFor(context, sdkInstance).repository.storage.preferences.putLong("dt_last_show_time", System.currentTimeMillis())
}

/** Shows [campaign] with the payload the server's check gave it. */
fun ClickHandler.showWithPayload(context: Context, campaign: TriggerCampaign) {
    show(context, campaign)
}

/**
 * Shows [campaign] after its show delay (in seconds) through the push receiver's alarm, as a
 * snoozed push is shown again; [trackScheduled] tracks the scheduling (DT_CAMPAIGN_SCHEDULED).
 */
fun ClickHandler.scheduleDelayed(context: Context, campaign: TriggerCampaign, trackScheduled: Boolean) {
    val payload = campaign.notificationPayload ?: return
    val requestCode = CoreUtils.generateRequestCode()
    val intent = Intent(context, MoEPushReceiver::class.java)
        .setAction("MOE_ACTION_SHOW_NOTIFICATION")
        .putExtras(CoreUtils.jsonToBundle(payload))
    val alarmManager = CoreUtils.getSystemService(context, Context.ALARM_SERVICE) as AlarmManager
    val showTime = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(campaign.deliveryControls.showDelay)
    alarmManager.set(AlarmManager.RTC_WAKEUP, showTime, CoreUtils.broadcastPendingIntent(context, requestCode, intent))
    if (trackScheduled) RttHelper.trackCampaignScheduled(context, sdkInstance, campaign)
}
