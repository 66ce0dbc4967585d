/*
 * Holds the shared logic for syncing and scheduling RTT data across every registered SDK instance,
 * and for evaluating trigger conditions. syncRttData sends one sync task to each instance, blocks
 * on a latch until all of them finish, then calls rescheduleSync. rescheduleSync uses the remote
 * and init config to decide whether to enqueue a delayed WorkManager job. That job waits for the
 * largest sync interval among the instances, and scheduling goes through the shared lock one call
 * at a time.
 */
package app.data

import android.content.Context
import app.campaign.TriggerCampaign
import app.campaign2.FilterEvaluator
import app.campaign2.SdkUtils
import app.dispatch2.DispatchRunnable
import app.evaluator.ConditionEvaluator
import app.evaluator.EvaluatorLogger
import app.flows.MultiTypeHolder
import app.core.utils.toDeviceIdentifiers as toMap
import app.filters.JsonFilterMatcher as LegacyConditionEvaluator
import app.logger.LoggerInfo
import app.logger.Logger3
import app.models.SdkInstance
import app.lifecycle.AppLifecycleObserver
import app.sync.InstanceRegistry
import app.task.TaggedRunnable
import com.moengage.evaluator.InvalidFilterException
import com.moengage.rtt.internal.work.RTTSyncWorker
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.json.JSONException
import org.json.JSONObject
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

object RttHelper {

    /**
     * Monitor that makes concurrent rescheduleSync calls read the registry and enqueue work one at
     * a time.
     */
    val lock = Any()

    @Throws(InvalidFilterException::class, JSONException::class)
    fun evaluateCondition(sdkInstance: SdkInstance, expectedCondition: JSONObject, userAttribute: JSONObject): Boolean {
        // The TBE evaluator is used only when the module is enabled and its class can be
        // preloaded; both other cases fall back to the legacy matcher with the same inputs.
        return if (sdkInstance.remoteConfig.moduleStatus.tbe.isEnabled) {
            val hasRequiredClass = FilterEvaluator(0).preloadClasses(
                arrayOf("com.moengage.condition.evaluator.ConditionEvaluator")
            )
            if (hasRequiredClass) {
                sdkInstance.logger.log { "evaluateCondition() : Using TBE" }
                // Stores a LoggerInfo for this instance under its instance id, replacing any
                // earlier entry, before the evaluation runs.
                EvaluatorLogger.loggers[sdkInstance.instanceMeta.instanceId] = LoggerInfo(sdkInstance)
                ConditionEvaluator().evaluate(
                    expectedCondition.toMap(),
                    userAttribute.toMap()
                )
            } else {
                sdkInstance.logger.log { "evaluateCondition() : Using Legacy evaluator" }
                LegacyConditionEvaluator(
                    expectedCondition,
                    userAttribute,
                    0
                ).matches()
            }
        } else {
            sdkInstance.logger.log { "evaluateCondition() : Using Legacy evaluator" }
            LegacyConditionEvaluator(
                expectedCondition,
                userAttribute,
                0
            ).matches()
        }
    }

    fun maxSyncInterval(sdkInstances: Map<String, SdkInstance>): Long {
        // Starting at 0 makes an empty map return 0; otherwise the result is the largest
        // syncInterval, e.g. intervals 900000 and 3600000 give 3600000.
        var max: Long = 0
        sdkInstances.values.forEach { instance ->
            max = max.coerceAtLeast(instance.remoteConfig.rttConfig.syncInterval)
        }
        return max
    }

    @Throws(InterruptedException::class)
    fun syncRttData(context: Context) {
        Logger3.print { "syncRttData() : Will try to sync RTT data." }
        // In the foreground no sync runs, but rescheduleSync is still called afterwards.
        if (AppLifecycleObserver.isForeground()) {
            Logger3.print { "syncRttData() : Cannot sync RTT data now." }
        } else {
            val instances: Map<String, SdkInstance> = InstanceRegistry.getInstances()
            // Holds one count per instance and each RttSyncRunnable counts down once, so await
            // returns after every instance's task has run, and at once when no instance is
            // registered.
            val countDownLatch = CountDownLatch(instances.size)

            instances.values.forEach { sdkInstance ->
                sdkInstance.taskHandler.execute(
                    TaggedRunnable(
                        tag = "RTT_DATA_SYNC_JOB",
                        modifyProcessType = true,
                        runnable = RttSyncRunnable(sdkInstance, context, countDownLatch, 0)
                    )
                )
            }
            // Blocks the calling thread, throwing InterruptedException if it is interrupted while
            // waiting.
            countDownLatch.await()
        }
        rescheduleSync(context)
    }

    fun rescheduleSync(context: Context) {
        synchronized(lock) {
            try {
                val allRegisteredInstances: Map<String, SdkInstance> = InstanceRegistry.getInstances()
                val isGeofenceEnabled = SdkUtils.isAnyInstanceEnabled(context, allRegisteredInstances)

                val anyCommunicationEnabled = allRegisteredInstances.values.any {
                    it.remoteConfig.moduleStatus.isRttEnabled
                }

                // Scheduling needs every instance to allow background sync but only one to have
                // RTT enabled; with no instances, all is true but any is false, so nothing is
                // scheduled.
                val isRttSyncPending = allRegisteredInstances.values.all {
                    it.initConfig.rtt.isBackgroundSyncEnabled
                }
                if (isGeofenceEnabled && anyCommunicationEnabled && isRttSyncPending) {
                    val maxSyncInterval: Long = maxSyncInterval(allRegisteredInstances)
                    enqueueBackgroundSync(maxSyncInterval, context)
                } else {
                    Logger3.print { "rescheduleSync() : Background sync not enabled. Will not schedule." }
                }
            } catch (e: Throwable) {
                // Any Throwable from the registry, config reads or WorkManager is logged here and
                // does not reach the caller.
                Logger3.print(1, e) { "rescheduleSync() : " }
            }
        }
    }

    fun enqueueBackgroundSync(duration: Long, context: Context) {
        Logger3.print { "enqueueBackgroundSync() : Scheduling background sync." }
        // The delay is taken as milliseconds, and the job runs only when a network is connected.
        val build = OneTimeWorkRequest.Builder(RTTSyncWorker::class.java)
            .addTag("RTT_BACKGROUND_DATA_SYNC_WORKER")
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .setInitialDelay(duration, TimeUnit.MILLISECONDS)
            .build()

        // REPLACE under a fixed unique name makes each call supersede any job still pending from
        // an earlier call, so at most one such job stays queued.
        WorkManager.getInstance(context).enqueueUniqueWork(
            "RTT_BACKGROUND_DATA_SYNC_WORKER",
            ExistingWorkPolicy.REPLACE,
            build
        )
        Logger3.print { "enqueueBackgroundSync() : Background sync scheduled." }
    }

    fun trackCampaignScheduled(context: Context, sdkInstance: SdkInstance, campaign: TriggerCampaign) {
        // Carries the campaign id under "campaign_id" and is marked non-interactive.
        val eventAttributes = MultiTypeHolder(1)
        eventAttributes.putAttribute(campaign.campaignId, "campaign_id")
        eventAttributes.isInteractive = false

        val sdkId = sdkInstance.instanceMeta.instanceId
        // If the instance is no longer registered, the event is dropped without logging.
        val sdkInstance2 = InstanceRegistry.getInstanceById(sdkId) ?: return
        sdkInstance2.taskHandler.execute(
            TaggedRunnable(
                modifyProcessType = false,
                tag = "TRACK_EVENT",
                runnable = DispatchRunnable(
                    sdkInstance2,
                    context,
                    "DT_CAMPAIGN_SCHEDULED",
                    eventAttributes,
                    1
                )
            )
        )
    }
}
