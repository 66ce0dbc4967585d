/*
 * Stateless helpers for the sync layer: a month/day window check, session attributes, app id
 * lookup and instance resolution, data point and unique id filters, and fan-out of source updates
 * and token registration. Resolution asks InstanceRegistry first and reads the app id from
 * resources only on a miss. It initialises a default instance only when that id agrees with the
 * caller's. Source updates run at once for the calling instance and are queued on each other
 * registered instance's task handler. Parse, regex and resolution failures are logged and turned
 * into a fixed result.
 */
package app.sync

import android.app.Application
import android.content.Context
import android.os.Bundle
import app.log.storage.InboxUtils
import app.logger.Logger3
import app.models.AttributeData2
import app.models.DismissEvent
import app.models.FolderInfo
import app.models.LazySerializerSet
import app.models.SdkInstance
import app.task.TaggedRunnable
import com.elmerio.R
import com.moengage.core.MoEngage
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import kotlinx.serialization.json.Json
import org.json.JSONArray
import org.json.JSONObject
import serializers.Event

object SdkHelper {
    /**
     * Bounds are packed month * 100 + day, and month and day are compared against them field by
     * field.
     */
    fun isWithinRange(startDate: Long, month: Int, endDate: Long, day: Int): Boolean {
        // A bound of -1, two zero bounds or equal bounds mean no window, so the check fails before
        // unpacking.
        if (endDate == -1L || startDate == -1L || (startDate == 0L && endDate == 0L) || endDate == startDate){
            return false
        }
        // Values are packed as month * 100 + day
        var startMonth = 0
        var startDay = 0
        if (startDate != 0L) {
            val start = startDate.toInt()
            startMonth = start / 100
            startDay = start % 100
        }
        var endMonth = 0
        var endDay = 0
        if (endDate != 0L) {
            val end = endDate.toInt()
            endMonth = end / 100
            endDay = end % 100
        }
        // When the start month is later, the window wraps past year end: start 1215, end 115 gives
        // month 1 day 10 true through endMonth == month, while month 6 is false.
        return if (startMonth > endMonth) {
            startMonth < month || endMonth > month || (startMonth == month && day >= startDay) || (endMonth == month && day <= endDay)
        } else if (startMonth < endMonth) {
            (startMonth + 1 <= month && month < endMonth) || (startMonth == month && day >= startDay) || (endMonth == month && day <= endDay)
        } else {
            startMonth == month && month == endMonth && day >= startDay && day <= endDay
        }
    }

    /**
     * Builds the FolderInfo fields: app open type, current weekday in English, current hour 00–23
     * in the default locale, and the campaign id of the in-app controller's session source, which
     * may be null.
     */
    internal fun buildSessionAttributes(
        context: Context,
        sdkInstance: SdkInstance
    ): JSONObject {
        InboxUtils.initialize()
        // NEW while core_is_first_app_open is missing or true, RETURNING once it is stored as
        // false.
        val appOpenType =
            if (InboxUtils.getPreferences(context).getBoolean(
                    "core_is_first_app_open", true
                )
            ) {
                LazySerializerSet.NEW
            } else {
                LazySerializerSet.RETURNING
            }

        val appInstallDay = SimpleDateFormat(
            "EEEE",
            Locale.ENGLISH
        ).format(Date())
        val appInstallHour = SimpleDateFormat(
            "HH",
            Locale.getDefault()
        ).format(Calendar.getInstance().time)
        val campaignId =
            InAppConfigChangeHandler.getController(context, sdkInstance).session?.source?.campaignId
        val folderInfo = FolderInfo(
            appOpenType, appInstallDay,
            appInstallHour, campaignId
        )
        // Encoded with kotlinx and reparsed, so the JSON keys are whatever FolderInfo's serializer
        // emits.
        val eventData = Json.encodeToString(
            FolderInfo.serializer(), folderInfo
        )

        return JSONObject(eventData)
    }

    /**
     * Returns the trimmed moe_app_id resource, or null when it is blank or reading it throws.
     */
    fun getAppIdFromResources(
        context: Context
    ): String? {
        try {
            Logger3.print { "Reading app id from resources" }
            val appId =
                context.applicationContext.resources.getString(R.string.moe_app_id)
                    .trim()
            if (appId.isBlank()) {
                return null
            }
            return appId
        } catch (e: Throwable) {
            Logger3.print(1, e) {
                "Reading app id from resources"
            }
        }
        return null
    }

    internal fun resolveSdkInstance(
        context: Context,
        preferredAppId: String?
    ): SdkInstance? {
        Logger3.print {
            "Preferred App Id : $preferredAppId"
        }
        try {
            val existing = when {
                preferredAppId != null -> InstanceRegistry.getInstanceById(preferredAppId)
                else -> InstanceRegistry.defaultInstance
            }
            if (existing != null) {
                Logger3.print {
                    "Returning existing sdk instance"
                }
                return existing
            }
            val resourceAppId =
                getAppIdFromResources(context)
            var resolvedId: String? = null
            if (resourceAppId != null && !resourceAppId.isBlank()) {
                // Initialises the default instance only if no id was preferred or the resource id
                // equals the preferred one; a mismatch is only logged.
                if (preferredAppId == null || resourceAppId == preferredAppId) {
                    resolvedId = MoEngage.initialiseDefaultInstance(
                        context.applicationContext as Application
                    )
                } else {
                    Logger3.print {
                        "Multiple App_id found$preferredAppId,\n$resourceAppId.\nSend App_id Explicitly"
                    }
                }
            } else {
                Logger3.print { "App_id not found in resources" }
            }
            // Without a resolved id this returns the registered default, which may be null or
            // registered under a different id than the one preferred.
            if (resolvedId != null) {
                return InstanceRegistry.getInstanceById(resolvedId)
            }
            return InstanceRegistry.defaultInstance
        } catch (e: Throwable) {
            Logger3.print(1, e) {
                "Failed to get sdk-instance"
            }
        }
        return null
    }

    internal fun initFromPayload(context: Context, payload: Bundle) {
        var appId = payload.getString("moe_app_id", null)
        // A trailing _DEBUG is cut at its first occurrence, so ABC_DEBUG becomes ABC.
        if (appId != null && appId.endsWith("_DEBUG")) {
            appId = appId.substring(0, appId.indexOf("_DEBUG", 0, false))
        }
        if (appId == null) {
            Logger3.print { "No app id found" }
            return
        }
        // The result is discarded; the call matters only for the initialisation it may trigger.
        resolveSdkInstance(context, appId)
    }

    /**
     * Only arrays and JSONArray can count as empty; strings, collections and null all give false.
     */
    internal fun isEmptyValue(attributeData: AttributeData2): Boolean {
        return when (val value = attributeData.value) {
            is Array<*> -> value.isEmpty()
            is IntArray -> value.isEmpty()
            is FloatArray -> value.isEmpty()
            is DoubleArray -> value.isEmpty()
            is ShortArray -> value.isEmpty()
            is LongArray -> value.isEmpty()
            is JSONArray -> value.length() == 0
            else -> false
        }
    }

    /**
     * Trackable when the JSON lacks N_I_E or holds 0 there, so {"N_I_E":1} is not; unparsable
     * input or an N_I_E unreadable as an int gives true.
     */
    internal fun isTrackable(dataPoint: String): Boolean {
        return try {
            val dataPointJson = JSONObject(dataPoint)
            !dataPointJson.has("N_I_E") || dataPointJson.getInt("N_I_E") == 0
        } catch (e: Throwable) {
            Logger3.print(1, e) {
                "Failed to checked if DataPoint is Trackable. Default will be true"
            }
            true
        }
    }

    /**
     * Blank ids are rejected; otherwise the id is allowed unless it matches a pattern in full, as
     * Pattern.matches requires. An invalid pattern ends the scan, gets logged, and the id is
     * allowed.
     */
    internal fun isUniqueIdAllowed(
        trackedUniqueId: String,
        uniqueIdRegexList: Set<String>
    ): Boolean {

        if (trackedUniqueId.isBlank()) {
            // Skip blank unique id
            Logger3.print(2) { "Unique id is blank" }
            return false
        }
        try {
            uniqueIdRegexList.forEach { regex ->
                if (Pattern.matches(regex, trackedUniqueId)) {
                    // Skip if unique id is blocked
                    return false
                }
            }
        } catch (e: Throwable) {
            Logger3.print(1, e) { "Failed to evaluate unique id regex" }
        }
        return true
    }

    internal fun notifyOtherInstances(
        context: Context,
        sdkInstance: SdkInstance,
        event: Event
    ) {
        // The calling instance updates its source synchronously on this thread.
        InAppConfigChangeHandler.getController(context, sdkInstance).updateSource(event)
        val instances = InstanceRegistry.getInstances().values

        for (instance in instances) {

            // Matched by instanceId, so the caller is not updated a second time.
            if (instance.instanceMeta.instanceId == sdkInstance.instanceMeta.instanceId) {
                continue
            }
            // Other instances apply the source update on their own task queue
            val controller = InAppConfigChangeHandler.getController(context, instance)
            val controllerInstance = controller.sdkInstance
            controllerInstance.logger.log { "Updating source for notification click" }
            controllerInstance.taskHandler.submit(
                TaggedRunnable(
                    tag = "SOURCE_UPDATE_NOTIFICATION_CLICK",
                    modifyProcessType = false,
                    runnable = Runnable { controller.updateSource(event) }
                )
            )
        }
    }

    /**
     * While addRequested is set, the request is only recorded: NAVIGATED sets pendingAdd, EXPIRED
     * sets pendingRegistration. Otherwise registerDevice runs at once.
     */
    internal fun handleTokenType(
        context: Context,
        sdkInstance: SdkInstance,
        type: DismissEvent
    ) {
        val manager = IdentifierProvider.getInstance(sdkInstance).tokenManager.value
        manager.sdkInstance.logger.log { "Token registration requested" }
        if (manager.addRequested) {
            // Registration is deferred: only remember which token is pending
            manager.sdkInstance.logger.log { "Token registration deferred" }
            when (type) {
                DismissEvent.NAVIGATED -> {
                    manager.pendingAdd = true
                }
                DismissEvent.EXPIRED -> {
                    manager.pendingRegistration = true
                }
            }
        } else {
            // if add not requested, we can register the token as usual
            manager.registerDevice(context)
        }
    }
}
