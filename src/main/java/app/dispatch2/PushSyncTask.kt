/*
 * Runs one of two push follow-ups chosen by constructor. The constructor taking the manager first
 * handles the payload's sync request and log flag; the one taking the context first hands the
 * payload to BundleUriHelper.processPayload. Both constructors have the same parameter types, so
 * argument order alone picks the mode.
 */
package app.dispatch2

import android.content.Context
import app.campaign2.SdkUtils
import core.config.LogConfig
import app.sync.IdentifierProvider
import app.models.SdkInstance
import app.sdk.util.BundleUriHelper
import app.tasks4.ReportTriggerPoint
import app.tasks4.TrackEventTask
import campaign.NotificationData
import org.json.JSONObject

class PushSyncTask private constructor(
    private val mode: Int,
    private val context: Context,
    private val manager: PushNotificationManager,
    private val notificationPayload: NotificationData
) : Runnable {

    constructor(
        manager: PushNotificationManager,
        context: Context,
        notificationPayload: NotificationData
    ) : this(0, context, manager, notificationPayload)

    constructor(
        context: Context,
        manager: PushNotificationManager,
        notificationPayload: NotificationData
    ) : this(1, context, manager, notificationPayload)

    override fun run() {
        when (mode) {
            0 -> {
                handleNotification()
            }
            else -> {
                BundleUriHelper.processPayload(context, notificationPayload, manager.sdkInstance)
            }
        }
    }

    private fun handleNotification() {
        val sdkInstance = manager.sdkInstance
        sdkInstance.logger.log { "PushSyncTask handleNotification() : " }

        val notificationPayloadProcessor = ClickHandler(sdkInstance, 0)
        val pushPayload = notificationPayload.payload
        // Sync errors are caught here, so the log flag below is still read and stored.
        try {
            sdkInstance.logger.log { "PushSyncTask handleNotification() : Checking for sync request." }
            // A "moe_sync" entry asks for a config or data sync
            if (pushPayload.containsKey("moe_sync")) {
                val syncJson = pushPayload.getString("moe_sync")
                if (syncJson != null) {
                    val syncObject = JSONObject(syncJson)
                    // An empty object or one without a type is skipped; types other than config or
                    // data are only logged.
                    if (syncObject.length() != 0 && syncObject.has("type")) {
                        val syncType = syncObject.getString("type")
                        sdkInstance.logger.log { "PushSyncTask handleNotification() : Sync type: $syncType" }
                        if (syncType == "config") {
                            SdkUtils.getController(sdkInstance).syncConfig(3600000L, context)
                        } else if (syncType == "data") {
                            TrackEventTask.sync(context, sdkInstance, ReportTriggerPoint.PUSH_NOTIFICATION_SYNC_DATA, true)
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { "PushSyncTask handleNotification() : " }
        }

        // A missing key reads as false, and toBoolean is true only for "true" in any case, so any
        // other text turns logs off.
        val logsEnabled = pushPayload.getString("moe_enable_logs", "false").toBoolean()
        val processorSdkInstance = notificationPayloadProcessor.sdkInstance
        val pushWorker = PushInstances.getFirebaseHandler(context, processorSdkInstance).pushWorker
        val workerContext = pushWorker.context
        val workerSdkInstance = pushWorker.sdkInstance
        // The flag is stored every time, true or false, so a later push can turn logs off again.
        IdentifierProvider.getCoreRepository(workerContext, workerSdkInstance).localStore.storage.putBoolean("enable_logs", logsEnabled)
        // Only a true flag replaces the live log config; false leaves it as it is.
        if (logsEnabled) {
            processorSdkInstance.initConfig.log = LogConfig(5, true)
        }
    }
}
