/*
 * Decides whether a background sync should be scheduled and schedules it through WorkManager; it
 * also runs a blocking sync across all registered SDK instances. syncIfEnabled filters on instance
 * and config state, getMaxSyncDelay picks the delay, and scheduleSyncWork enqueues one unique
 * one-time request. syncAllInstances queues one job per instance, waits for all of them, then
 * calls syncIfEnabled so the next background run is scheduled again. syncIfEnabled holds a private
 * lock, so concurrent callers schedule one after another.
 */
package app.pelrotro

import android.content.Context
import app.data.RttSyncRunnable
import app.logger.Logger3
import app.models.SdkInstance
import app.sidesheet.SideSheetEdgeHelper
import app.sync.InstanceRegistry
import app.task.TaggedRunnable
import app.campaign2.SdkUtils as UtilSdkUtils
import app.viewmodel.ArrangeTabBindingBase
import remoteconfig.RemoteConfig
import androidx.work.OneTimeWorkRequest
import androidx.work.ExistingWorkPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.WorkManager
import com.moengage.pushamp.internal.work.PushAmpSyncWorker
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

internal object PelroTroSyncUtils {

    val lock = Any()

    fun syncIfEnabled(context: Context) {
        synchronized(lock) {
            try {
                val sdkMap = InstanceRegistry.getInstances()
                if (!UtilSdkUtils.isAnyInstanceEnabled(context, sdkMap)) {
                    return
                }

                // Scheduling needs only one instance with sync enabled, while every instance in
                // the map still contributes its delay below.
                val isSyncEnabled = sdkMap.any { (_, value) ->
                    value.initConfig.pelroTroConfig.isSyncEnabled
                }

                if (!isSyncEnabled) {
                    return
                }

                val maxSyncDelay = getMaxSyncDelay(sdkMap)
                scheduleSyncWork(maxSyncDelay, context)
            } catch (t: Throwable) {
                Logger3.log(1, t, message = ArrangeTabBindingBase(19))
            }
        }
    }

    /**
     * Largest syncDelay over all instances, in milliseconds as scheduleSyncWork passes it; e.g.
     * delays 900000 and 1800000 give 1800000, and an empty map gives 0.
     */
    fun getMaxSyncDelay(sdkMap: Map<String, SdkInstance>): Long {
        var maxDelay = 0L

        for ((_, instance) in sdkMap) {
            maxDelay = maxOf(maxDelay, instance.initConfig.pelroTroConfig.syncDelay)
        }
        return maxDelay
    }

    /** The wait between two message syncs of the server's config, in ms. */
    fun getSyncInterval(config: RemoteConfig): Long = config.syncInterval

    @Throws(InterruptedException::class)
    fun syncAllInstances(context: Context) {
        Logger3.log(message = ArrangeTabBindingBase(23))

        if (SideSheetEdgeHelper.isCameraReady) {
            Logger3.log(message = ArrangeTabBindingBase(24))
        } else {
            val sdkInstances = InstanceRegistry.getInstances()
            // One count per instance, and each RttSyncRunnable receives the latch; an empty
            // registry gives a count of 0, so await returns at once.
            val latch = CountDownLatch(sdkInstances.size)
            for (sdkInstance in sdkInstances.values) {
                sdkInstance.taskHandler.execute(
                    TaggedRunnable(
                        "PUSH_AMP_DATA_SYNC_JOB",
                        true,
                        RttSyncRunnable(
                            sdkInstance,
                            context,
                            latch,
                            1,
                        ),
                    ),
                )
            }
            // Blocks the calling thread until the latch reaches zero; interruption surfaces as
            // InterruptedException.
            latch.await()
        }

        syncIfEnabled(context)
    }

    fun scheduleSyncWork(maxSyncDelay: Long, context: Context) {
        try {
            Logger3.log(message = ArrangeTabBindingBase(20))
            val workRequestBuilder =
                OneTimeWorkRequest.Builder(PushAmpSyncWorker::class.java).addTag("PUSH_AMP_BACKGROUND_DATA_SYNC_WORKER")
            // Only network connectivity is required.
            val workRequest = workRequestBuilder.setConstraints(
                Constraints(
                    NetworkType.CONNECTED,
                    false,
                    false,
                    false,
                    false,
                    -1L,
                    -1L,
                    setOf(),
                ),
            ).setInitialDelay(maxSyncDelay, TimeUnit.MILLISECONDS).build()

            // REPLACE cancels any pending request with the same unique name, so each call restarts
            // the delay rather than stacking workers.
            WorkManager.getInstance(context)
                .enqueueUniqueWork(
                    "PUSH_AMP_BACKGROUND_DATA_SYNC_WORKER",
                    ExistingWorkPolicy.REPLACE,
                    workRequest,
                )
        } catch (t: Throwable) {
            Logger3.log(1, t, message = ArrangeTabBindingBase(21))
        }
        Logger3.log(message = ArrangeTabBindingBase(22))
    }
}
