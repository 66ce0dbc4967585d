package inapp.sync

import android.content.Context
import android.os.SystemClock
import android.widget.RemoteViews
import app.compose.RichPushHelper
import app.deferred.TimerTemplateLogSupplier
import app.logger.Logger3
import app.models.SdkInstance
import app.notification.NotificationBundle
import app.richpush.templates.CollapsedTemplate
import app.richpush.templates.ExpandedTemplate
import app.templates.ProgressProperties
import app.templates.TimerTemplate
import com.elmerio.R
import model.FileEntry
import org.json.JSONObject

/**
 * Builds a rich push's timer and progress templates from its timer [template] in [context]; its log
 * lines read the template, and whether exact alarms may be set is asked in its context.
 */
class TimerTemplateBuilder(@JvmField val context: Context, @JvmField val template: FileEntry) {

    /**
     * The collapsed timer template: the push's title and message over a chronometer that counts down to the
     * timer's expiry (the rich push's "timer" entry, "expiry" in epoch seconds), shown as the notification's
     * custom view; the dismiss timer and its alarms are then set up. False when the push lacks its texts.
     */
    fun build(metaData: NotificationBundle, sdkInstance: SdkInstance): Boolean {
        val text = metaData.payload.text
        if (text.title.isBlank() || text.message.isBlank()) {
            Logger3.log(sdkInstance.logger, 1, null, null, TimerTemplateLogSupplier(this, 0), 6)
            return false
        }
        Logger3.log(sdkInstance.logger, 0, null, null, TimerTemplateLogSupplier(this, 2), 7)
        val timer = richPush(metaData.payload.payload.getString("moeFeatures"))?.optJSONObject("timer")
        val delayMillis = (timer?.optLong("expiry") ?: 0L) * 1000 - System.currentTimeMillis()
        val views = RemoteViews(context.packageName, R.layout.moe_rich_push_timer)
        views.setTextViewText(R.id.moe_timer_title, text.title)
        views.setTextViewText(R.id.moe_timer_message, text.message)
        if (delayMillis > 0) {
            views.setChronometer(R.id.moe_timer_chronometer, SystemClock.elapsedRealtime() + delayMillis,
                null, true)
            views.setChronometerCountDown(R.id.moe_timer_chronometer, true)
        }
        metaData.notificationBuilder.setCustomContentView(views)
        val campaignId = metaData.payload.campaignId
        RichPushHelper.setupProgressNotification(context,
            TimerTemplate(template.collapsedTemplate.type.ifBlank { template.expandedTemplate.mode }, template.collapsedTemplate.type,
                template.expandedTemplate.mode),
            metaData, sdkInstance,
            ProgressProperties(if (delayMillis > 0) delayMillis else -1L, 0, 0, 0L, 0, 0, campaignId.hashCode(), campaignId.hashCode() + 1))
        return true
    }

    companion object {
        /** The rich push entry of a push's features ("moeFeatures"), as the template types are read from it. */
        @JvmStatic
        fun richPush(features: String?): JSONObject? = features?.let { JSONObject(it).optJSONObject("richPush") }

        /** The timer builder of a push whose features name a timer template (collapsed or expanded), else null. */
        @JvmStatic
        fun of(context: Context, metaData: NotificationBundle): TimerTemplateBuilder? {
            val richPush = richPush(metaData.payload.payload.getString("moeFeatures")) ?: return null
            val collapsed = richPush.optJSONObject("collapsed")?.optString("type").orEmpty()
            val expanded = richPush.optJSONObject("expanded")?.optString("type").orEmpty()
            if (!collapsed.startsWith("timer") && !expanded.startsWith("timer")) return null
            return TimerTemplateBuilder(context, FileEntry(CollapsedTemplate(collapsed), ExpandedTemplate(expanded)))
        }
    }
}
