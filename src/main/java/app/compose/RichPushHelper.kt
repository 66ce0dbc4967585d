/*
 * Static helpers for rich push timer notifications, in-app event tracking, JSON pruning,
 * big-endian int packing and a few Compose and Coil conversions, all reached through the companion
 * object. For timer notifications, setupProgressNotification restyles the builder, sets an exact
 * expiry alarm, calls shouldScheduleProgressAlarm for progress-bar templates and then stores the
 * campaign. cancelAlarms later rebuilds intents with the same receiver, action and request ids to
 * cancel both alarms. The payload Bundle inside NotificationBundle is shared state: both
 * scheduling functions write into it before setupProgressNotification stores it. The three
 * tracking functions build a property holder from campaign data and queue a TRACK_EVENT task on
 * the instance found in InstanceRegistry.
 */
package app.compose

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Alignment
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import coil.size.Dimension
import coil.size.Scale
import app.campaign2.SdkUtils
import app.flows.MultiTypeHolder as Properties
import app.dispatch2.DispatchRunnable
import app.dispatch2.PushHelper
import app.inapp.InAppCampaign
import app.inapp3.ProductUpdateTask
import app.logger.Logger3
import app.models.ModuleInfo
import app.models.SdkInstance
import app.notification.NotificationBundle
import app.sync.InstanceRegistry
import app.task.TaggedRunnable
import app.templates.ProgressProperties
import app.templates.Template
import app.templates.TimerTemplate
import app.campaign.CampaignData
import com.moengage.richnotification.internal.MoERichPushReceiver
import inapp.config.InAppConfigMeta
import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale

class RichPushHelper(rect: Rect, value: Int) {

    @JvmField
    val value: Int = value

    @JvmField
    val rect: Rect = rect

    companion object {

        /** Tracks the auto dismiss of a shown in-app with [dismissReason], from its payload's config. */
        @JvmStatic
        fun trackAutoDismiss(context: Context, sdkInstance: SdkInstance, payload: campaign.CampaignPayload, dismissReason: String) =
            trackAutoDismissEvent(context, sdkInstance, app.inapp3.InAppUtils.toConfigMeta(payload, sdkInstance), dismissReason)

        /**
         * Density(1f, 1f) makes one dp equal one pixel and one sp equal one dp, so size
         * conversions through it return their input unchanged.
         */
        @JvmStatic
        fun createDefault(): androidx.compose.ui.unit.Density {
            return androidx.compose.ui.unit.Density(1.0f, 1.0f)
        }

        /**
         * The caller's LazyListState is passed through unchanged, so scroll position kept in it
         * survives recomposition and can be read or driven by the caller.
         */
        @OptIn(ExperimentalFoundationApi::class)
        @Composable
        @JvmStatic
        fun ComposeLazyLayout(
            modifier: Modifier,
            state: LazyListState,
            layoutConfig: Any?,
            contentPadding: PaddingValues,
            flingBehavior: FlingBehavior,
            userScrollEnabled: Boolean,
            overscrollEffect: OverscrollEffect?,
            verticalArrangement: Arrangement.Vertical,
            horizontalAlignment: Alignment.Horizontal,
            content: LazyListScope.() -> Unit
        ) {
            // The list is the public LazyColumn with the same state, padding, arrangement,
            // alignment, fling and scroll settings.
            LazyColumn(
                modifier = modifier,
                state = state,
                contentPadding = contentPadding,
                verticalArrangement = verticalArrangement,
                horizontalAlignment = horizontalAlignment,
                flingBehavior = flingBehavior,
                userScrollEnabled = userScrollEnabled,
                content = content,
            )
        }

        /**
         * Returns an offset derived from value and the span end - start, with reversed choosing
         * which comparisons apply; the branches are traced with numbers below.
         */
        @JvmStatic
        fun calculateOffset(value: Int, start: Int, end: Int, reversed: Boolean): Int {
            // An empty or inverted range short-circuits without looking at value: reversed gives
            // 0, otherwise end - start, which is zero or negative, e.g. start 20, end 10 gives
            // -10.
            if (start >= end) {
                if (reversed) {
                    return 0
                }
                return end - start
            }
            // Unreversed, this tests value >= start; reversed, it tests value below the span.
            // Unreversed start 10, end 20, value 15 returns 15 - 10 = 5.
            if (if (!reversed) start <= value else end - start > value) {
                if (!reversed) {
                    return value - start
                }
            } else {
                // Reached when unreversed value < start, or reversed value >= span. Unreversed
                // start 15, end 20, value 8: span 5 <= 8 gives 0. Reversed start 15, end 20, value
                // 10: 15 > 10 gives the span 5.
                if (if (reversed) start > value else end - start <= value) {
                    if (!reversed) {
                        return 0
                    }
                    return end - start
                }
                // Reversed start 10, end 20, value 12: 12 is not below the span 10 and start is
                // not above 12, so 12 - 10 = 2 is returned.
                if (reversed) {
                    return value - start
                }
            }
            // The remaining cases return value unchanged: reversed with value below the span
            // (start 10, end 20, value 5 gives 5), or unreversed with value below both start and
            // the span.
            return value
        }

        /**
         * Cancels the expiry and progress alarms set by setupProgressNotification and
         * shouldScheduleProgressAlarm by rebuilding intents with the same receiver, action and
         * request id. AlarmManager matches with Intent.filterEquals, which ignores extras. A
         * missing id key reads as 0 from the Bundle.
         */
        @JvmStatic
        fun cancelAlarms(
            context: Context,
            extras: Bundle,
            sdkInstance: SdkInstance
        ) {

            sdkInstance.logger.log { "RICHPUSH_13: Cancelling all active alarms" }

            //get the timer alarm id and cancel the alarm shceduled on receiver dismiss
            val timerAlarmId: Int = extras.getInt("timerAlarmId")

            sdkInstance.logger.log { "RICHPUSH_14: Cancelling the on expiry alarm with id $timerAlarmId" }

            // Mirrors the timer intent built in setupProgressNotification: same receiver class and
            // action_timer_on_expiry action.
            val timerExpiryIntent = Intent(context, MoERichPushReceiver::class.java)
            timerExpiryIntent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK // This flag indicates that target activity will be opened in a new task
            timerExpiryIntent.putExtra(
                "timerAlarmId",
                extras.getInt("timerAlarmId")
            )
            timerExpiryIntent.putExtra(
                "displayName",
                extras.getString("displayName")
            )
            timerExpiryIntent.putExtra(
                "gcm_campaign_id",
                extras.getString("gcm_campaign_id")
            )
            timerExpiryIntent.putExtra(
                "moe_app_id",
                extras.getString("moe_app_id")
            )
            timerExpiryIntent.action = "action_timer_on_expiry"

            val jobManager: AlarmManager =
                context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // cancel removes any alarm whose PendingIntent matches this one and does nothing if
            // none was set.
            jobManager.cancel(SdkUtils.getBroadcastPendingIntent(context, timerAlarmId, timerExpiryIntent))

            //get the progress alarm id and cancel the alarm shceduled on progress update
            val progressAlarmId: Int = extras.getInt("progressAlarmId")

            sdkInstance.logger.log { "RICHPUSH_15: Cancelling the on progress update expiry alarm with id $progressAlarmId" }

            // Mirrors the intent from shouldScheduleProgressAlarm, keyed by progressAlarmId with
            // action_progress_update; its extras are added in a different order, which matching
            // does not consider.
            val progressUpdateIntent = Intent(context, MoERichPushReceiver::class.java)
            progressUpdateIntent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK // This flag indicates that target activity will be opened in a new task
            progressUpdateIntent.putExtra(
                "gcm_campaign_id",
                extras.getString("gcm_campaign_id")
            )
            progressUpdateIntent.putExtra(
                "displayName",
                extras.getString("displayName")
            )
            progressUpdateIntent.putExtra(
                "progressAlarmId",
                progressAlarmId
            )
            progressUpdateIntent.putExtra(
                "moe_app_id",
                extras.getString("moe_app_id")
            )
            progressUpdateIntent.action = "action_progress_update"

            val progressJobManager: AlarmManager =
                context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            progressJobManager.cancel(
                SdkUtils.getBroadcastPendingIntent(
                    context,
                    progressAlarmId,
                    progressUpdateIntent
                )
            )
        }

        // Copies the array, leaving out nulls and empty nested arrays or objects
        @JvmStatic
        @Throws(JSONException::class)
        fun JSONArray.cleanJsonArray(): JSONArray {
            // Nested objects recurse through cleanJsonObject, so emptiness is judged after
            // cleaning: [1, null, [null], {"a": null}, "x"] becomes [1, "x"].
            val result = JSONArray()
            for (index in 0 until length()) {
                // isNull is true for both a missing slot and JSONObject.NULL; skipped elements
                // shift later ones down, so indexes are not preserved.
                if (isNull(index)) continue
                val value = get(index)
                if (value is JSONArray) {
                    val nested = (get(index) as JSONArray).cleanJsonArray()
                    if (nested.length() > 0) {
                        result.put(nested)
                    }
                } else if (value is JSONObject) {
                    val nested = (get(index) as JSONObject).cleanJsonObject()
                    if (nested.length() > 0) {
                        result.put(nested)
                    }
                } else {
                    // Other values, including 0, false and empty strings, are kept as they are.
                    result.put(get(index))
                }
            }
            return result
        }

        // Copies the object, leaving out null values and empty nested arrays or objects
        @JvmStatic
        @Throws(JSONException::class)
        fun JSONObject.cleanJsonObject(): JSONObject {
            // Works like cleanJsonArray for objects: {"a": {"b": null}, "c": [], "d": 0} becomes
            // {"d": 0}, since "a" is empty once cleaned.
            val result = JSONObject()
            val keys = keys()
            while (keys.hasNext()) {
                val key = keys.next()
                val value = opt(key)
                // opt gives null only for a missing key; explicit JSON nulls arrive as
                // JSONObject.NULL, so both are checked.
                if (value == null || value == JSONObject.NULL) continue
                if (value is JSONObject) {
                    val nested = value.cleanJsonObject()
                    if (nested.length() != 0) {
                        result.put(key, nested)
                    }
                    // continue keeps a nested value that cleaned to empty from falling through to
                    // the plain put below.
                    continue
                }
                if (value is JSONArray) {
                    val nested = value.cleanJsonArray()
                    if (nested.length() > 0) {
                        result.put(key, nested)
                    }
                    continue
                }
                result.put(key, value)
            }
            return result
        }

        // Reads a big-endian int starting at offset
        @JvmStatic
        fun readInt(offset: Int, bytes: ByteArray): Int {
            // toInt sign-extends each byte, so bytes after the first are masked with 0xff to stop
            // a negative byte from setting higher bits; the first needs no mask because shl 24
            // pushes its extension out. Bytes 0, 0, 1, 2 give 258. offset + 3 must lie inside the
            // array or indexing throws.
            val high = (bytes[offset].toInt() shl 24) or
                ((bytes[offset + 1].toInt() and 0xff) shl 16) or
                ((bytes[offset + 2].toInt() and 0xff) shl 8)
            return (bytes[offset + 3].toInt() and 0xff) or high
        }

        /**
         * Returns the milliseconds until installTime, read as epoch seconds, capped at seconds
         * converted to milliseconds. It returns -1 when seconds is outside 15 minutes to 12 hours
         * or the target is 5 s or less away.
         */
        @JvmStatic
        fun computeAlarmDelay(
            seconds: Long,
            installTime: Long
        ): Long {

            val oneHourInSeconds = 3600L
            // Both bounds are inclusive: 900 and 43200 pass, while 899 and 43201 return -1.
            val fifteenMinutesInSeconds = 900L

            // check if difference is between 15 minutes to 12 hours
            if (seconds < fifteenMinutesInSeconds || seconds > 12 * oneHourInSeconds) return -1

            val timeInFuture = seconds * 1000 // milliseconds
            val alarmTime = installTime * 1000 // milliseconds
            val currentTime = System.currentTimeMillis()
            val delay = alarmTime - currentTime

            // With seconds 3600 the cap is 3,600,000 ms: a target two hours ahead gives delay
            // 7,200,000, so the cap is returned. A target 30 minutes ahead returns 1,800,000, and
            // a target already passed returns -1.
            return when {
                // return invalid delay if delay is not more than 5s
                delay <= 5000L -> -1L
                // if delay is between 5 seconds and timeInFuture (scheduling time)
                delay < timeInFuture -> delay
                // delay is greater than timeInFuture (scheduling time)
                else -> timeInFuture
            }
        }

        @JvmStatic
        fun hasIntersectingAnnotation(text: AnnotatedString): Boolean {
            // Whether any link annotation intersects the whole text.
            return text.hasLinkAnnotations(0, text.length)
        }

        /**
         * The exact-alarm permission check applies only from API 31 (VERSION_CODES.S); earlier
         * versions always report true, and a missing AlarmManager service reports false. Both
         * scheduling paths skip their alarm when this is false.
         */
        @JvmStatic
        fun canScheduleExactAlarms(context: Context): Boolean {
            val isExactAlarmAvailable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                context.getSystemService(AlarmManager::class.java)?.canScheduleExactAlarms() ?: false
            } else {
                true
            }

            Logger3.d { "RICHPUSH_5: Exact alarms available in compose ${isExactAlarmAvailable}" }
            return isExactAlarmAvailable
        }

        /**
         * Prefers the mapper entry for name; otherwise camel-cases a dash-separated name, e.g.
         * "rich-notification" becomes "richNotification" and "a--b" becomes "ab" since empty parts
         * add nothing. version and enabled are carried over in both cases.
         */
        @JvmStatic
        fun ModuleInfo.withMappedName(customIntegratedModuleMapper: Map<String, String>): ModuleInfo {
            val mappedName = customIntegratedModuleMapper[name]
            if (mappedName != null) {
                return ModuleInfo(mappedName, version, enabled)
            }
            // Turns a dash separated name into camel case
            val camelCaseName = name.split("-").mapIndexed { index, part ->
                if (index != 0 && part.isNotEmpty()) {
                    part.replaceFirstChar {
                        // The first part is left as it is and only lower-case first letters
                        // change; titlecase uses the device default locale, so a few letters can
                        // come out differently by locale.
                        if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                    }
                } else {
                    part
                }
            }.joinToString("")
            return ModuleInfo(camelCaseName, version, enabled)
        }

        // Writes a big-endian int starting at offset
        @JvmStatic
        fun writeInt(offset: Int, value: Int, bytes: ByteArray) {
            bytes[offset] = (value ushr 24).toByte()
            bytes[offset + 1] = (value ushr 16).toByte()
            bytes[offset + 2] = (value ushr 8).toByte()
            bytes[offset + 3] = value.toByte()
        }

        /**
         * Schedules the next progress-bar update alarm and writes the advanced progress state into
         * the push payload Bundle. It returns early with nothing written if exact alarms are
         * unavailable. The cast throws ClassCastException when template is not a TimerTemplate.
         */
        private fun shouldScheduleProgressAlarm(
            context: Context,
            template: Template,
            metaData: NotificationBundle,
            progressProperties: ProgressProperties
        ) {
            //cast to TimerTemplate here
            val dismissTimerTemplate = template as TimerTemplate
            val displayName = dismissTimerTemplate.displayName
            if (!canScheduleExactAlarms(context)) return

            val progressIntent = Intent(context, MoERichPushReceiver::class.java)

            val pushPayload = metaData.payload
            // This Bundle is the one held by metaData, so values written here are in the payload
            // that setupProgressNotification stores afterwards.
            val dismissTimerBundle = pushPayload.payload
            // put the main payload
            dismissTimerBundle.putString("displayName", displayName)
            // Stores the state after this update: current progress 40 with increment 10 stores 50,
            // and an updates count of 3 stores 4.
            dismissTimerBundle.putInt(
                "current_progress_value",
                progressProperties.currentProgress + progressProperties.progressIncrement
            )
            dismissTimerBundle.putInt(
                "progress_increment_value",
                progressProperties.progressIncrement
            )
            dismissTimerBundle.putLong(
                "progress_update_interval",
                progressProperties.updateInterval
            )
            dismissTimerBundle.putInt(
                "max_progress_updates_count",
                progressProperties.maxUpdatesCount
            )
            dismissTimerBundle.putInt(
                "current_progress_updates_count",
                progressProperties.currentUpdatesCount + 1
            )

            progressIntent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK // This flag indicates that target activity will be opened in a new task
            progressIntent.putExtra(
                "gcm_campaign_id",
                pushPayload.campaignId
            )
            progressIntent.putExtra(
                "displayName",
                displayName
            )
            progressIntent.putExtra(
                "progressAlarmId",
                progressProperties.progressAlarmId
            )
            progressIntent.putExtra(
                "moe_app_id",
                pushPayload.payload.getString("moe_app_id")
            )

            progressIntent.action = "action_progress_update"

            // Request code progressAlarmId together with action_progress_update is what
            // cancelAlarms relies on to find this alarm again.
            val pendingIntent = SdkUtils.getBroadcastPendingIntent(
                context,
                progressProperties.progressAlarmId,
                progressIntent
            )
            val jobManager: AlarmManager =
                context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // RTC_WAKEUP uses wall-clock time and wakes the device, and AllowWhileIdle lets the
            // alarm fire in Doze, at now plus updateInterval milliseconds.
            jobManager.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + (progressProperties.updateInterval), pendingIntent
            )
        }

        /**
         * Restyles the builder and sets its timeout, then schedules the expiry alarm unless the
         * payload is a re-notify. For progress-bar templates it also schedules a progress update,
         * and finally it stores the campaign with its expiry time. Storing comes last because
         * shouldScheduleProgressAlarm writes progress state into the payload first.
         */
        @JvmStatic
        fun setupProgressNotification(
            context: Context,
            template: Template,
            metaData: NotificationBundle,
            sdkInstance: SdkInstance,
            progressProperties: ProgressProperties
        ) {
            val notificationBuilder = metaData.notificationBuilder
            // Decorated custom view style with no large icon or subtext; setTimeoutAfter has the
            // system remove the notification after delayMillis.
            notificationBuilder.setStyle(androidx.core.app.NotificationCompat.DecoratedCustomViewStyle())
            notificationBuilder.setLargeIcon(null as android.graphics.Bitmap?)
            notificationBuilder.setSubText(null)
            notificationBuilder.setTimeoutAfter(progressProperties.delayMillis)

            // -1 is the value computeAlarmDelay returns for an invalid delay; in that case nothing
            // is scheduled or stored.
            if (progressProperties.delayMillis == -1L) {
                sdkInstance.logger.log { "RICHPUSH_10: Dismiss timer expired, ignoring notification schedule" }
                return
            }

            // Absolute wall-clock expiry shared by the expiry alarm and the stored campaign.
            val time = System.currentTimeMillis() + progressProperties.delayMillis

            Logger3.d { "RICHPUSH_2: Dismiss on timeout extras are: $progressProperties" }

            val payload = metaData.payload
            // getBoolean yields false when the key is absent, so the expiry alarm is set unless
            // the payload is explicitly marked re-notify; the TimerTemplate cast runs only on this
            // path.
            if (payload.payload.getBoolean("moe_re_notify").not()) {
                //cast to TimerTemplate here
                val dismissTimerTemplate = template as TimerTemplate
                if (canScheduleExactAlarms(context)) {
                    val intent = Intent(context, MoERichPushReceiver::class.java)

                    // displayName goes into the payload as well as the intent, so the stored copy
                    // carries it too.
                    payload.payload.putString("displayName", dismissTimerTemplate.displayName)

                    intent.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK // This flag indicates that target activity will be opened in a new task
                    intent.putExtra(
                        "timerAlarmId",
                        progressProperties.timerAlarmId
                    )
                    intent.putExtra(
                        "displayName",
                        dismissTimerTemplate.displayName
                    )
                    intent.putExtra(
                        "gcm_campaign_id",
                        payload.campaignId
                    )
                    intent.putExtra(
                        "moe_app_id",
                        payload.payload.getString("moe_app_id")
                    )
                    intent.action = "action_timer_on_expiry"

                    // timerAlarmId as request code with action_timer_on_expiry must match what
                    // cancelAlarms rebuilds.
                    val pendingIntent = SdkUtils.getBroadcastPendingIntent(
                        context,
                        progressProperties.timerAlarmId,
                        intent
                    )

                    val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                    alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time, pendingIntent)

                    Logger3.d { "RICHPUSH_3: setExactAlarm invoked for dismiss timer in compose" }
                }
            }

            // The progress bar is only updated for the timer with progress bar template
            val templateType = template.collapsedType
            val id = template.expandedType
            // Either the collapsed or the expanded layout being timerWithProgressbar is enough to
            // schedule progress updates.
            if ((templateType == "timerWithProgressbar") || (id == "timerWithProgressbar")) {
                // On the last allowed update (count equals max minus one, e.g. 9 of 10), the
                // interval is stretched to delayMillis so the final update fires together with the
                // expiry. This change stays on the shared progressProperties object.
                if (progressProperties.currentUpdatesCount == progressProperties.maxUpdatesCount - 1) {
                    // schedule for next time
                    progressProperties.updateInterval = progressProperties.delayMillis
                }

                Logger3.d { "RICHPUSH_8: setting alarm for progress update in compose is $progressProperties" }

                // All good, now schedule progress bar update
                shouldScheduleProgressAlarm(context, template, metaData, progressProperties)
            }

            // store campaign payload
            PushHelper.getInstance()
                .storeRepostCampaign(context, sdkInstance, payload, time)
        }

        /**
         * Returns the pixel size of a Dimension.Pixels. For any other Dimension it falls back on
         * the scale: ordinal 0 (Scale.FILL) gives Int.MIN_VALUE and ordinal 1 (Scale.FIT) gives
         * Int.MAX_VALUE, and any other ordinal throws NoWhenBranchMatchedException.
         */
        @JvmStatic
        fun resolvePixels(size: Dimension, mode: Scale): Int {
            if (size is Dimension.Pixels) {
                return size.px
            }
            return when (mode.ordinal) {
                0 -> Int.MIN_VALUE
                1 -> Int.MAX_VALUE
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * Builds event attributes from the campaign meta plus the dismiss reason under "source",
         * marks the event non-interactive and queues an MOE_IN_APP_AUTO_DISMISS event. If
         * InstanceRegistry has no instance for the id, it returns without tracking.
         */
        @JvmStatic
        fun trackAutoDismissEvent(
            context: Context,
            sdkInstance: SdkInstance,
            inAppConfigMeta: InAppConfigMeta,
            dismissReason: String
        ) {
            val properties = Properties(1)
            ProductUpdateTask.addAttributes(
                properties,
                inAppConfigMeta.campaignId,
                inAppConfigMeta.campaignName,
                inAppConfigMeta.campaignContext
            )
            properties.putAttribute(dismissReason, "source")
            properties.isInteractive = false
            val appId = sdkInstance.instanceMeta.instanceId
            val instance = InstanceRegistry.getInstanceById(appId) ?: return
            // The work is handed to the instance's task handler, wrapped in a TaggedRunnable
            // tagged TRACK_EVENT, instead of being dispatched inline.
            instance.taskHandler.submit(
                TaggedRunnable(
                    "TRACK_EVENT",
                    false,
                    DispatchRunnable(instance, context, "MOE_IN_APP_AUTO_DISMISS", properties, 1)
                )
            )
        }

        /**
         * Same flow as trackAutoDismissEvent but for MOE_IN_APP_CLICKED, with an optional widget
         * id instead of a source; isInteractive is left untouched here.
         */
        @JvmStatic
        fun trackClickEvent(
            context: Context,
            sdkInstance: SdkInstance,
            data: CampaignData,
            widgetId: Any?
        ) {
            val properties = Properties(1)
            ProductUpdateTask.addAttributes(
                properties,
                data.campaignId,
                data.campaignName,
                data.campaignContext
            )
            // widget_id is added only for a positive Int or a non-blank String: 0, "  ", null or a
            // Long such as 5L are all left out.
            if (widgetId is Int && widgetId > 0 || widgetId is String && !widgetId.isBlank()) {
                properties.putAttribute(widgetId, "widget_id")
            }
            val appId = sdkInstance.instanceMeta.instanceId
            // Returns silently when no instance is registered for the id.
            val instance = InstanceRegistry.getInstanceById(appId) ?: return
            instance.taskHandler.submit(
                TaggedRunnable(
                    "TRACK_EVENT",
                    false,
                    DispatchRunnable(instance, context, "MOE_IN_APP_CLICKED", properties, 1)
                )
            )
        }

        /**
         * Identical to trackClickEvent except for the MOE_IN_APP_DISMISSED event name, so a change
         * to the widget id rule has to be made in both.
         */
        @JvmStatic
        fun trackDismissEvent(
            context: Context,
            sdkInstance: SdkInstance,
            data: CampaignData,
            widgetId: Any?
        ) {
            val properties = Properties(1)
            ProductUpdateTask.addAttributes(
                properties,
                data.campaignId,
                data.campaignName,
                data.campaignContext
            )
            if (widgetId is Int && widgetId > 0 || widgetId is String && !widgetId.isBlank()) {
                properties.putAttribute(widgetId, "widget_id")
            }
            val appId = sdkInstance.instanceMeta.instanceId
            val instance = InstanceRegistry.getInstanceById(appId) ?: return
            instance.taskHandler.submit(
                TaggedRunnable(
                    "TRACK_EVENT",
                    false,
                    DispatchRunnable(instance, context, "MOE_IN_APP_DISMISSED", properties, 1)
                )
            )
        }
    }
}
