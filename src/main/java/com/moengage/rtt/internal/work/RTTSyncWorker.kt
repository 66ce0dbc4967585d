/*
 * Runs the RTT data sync as a WorkManager job: resolves the SDK instance first, then syncs,
 * logging each stage.
 */
package com.moengage.rtt.internal.work

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.logger.Logger3
import app.data.RttHelper
import app.sync.SdkHelper

/**
 * Background worker that runs the RTT data sync.
 */
class RTTSyncWorker(context: Context, parameters: WorkerParameters) :
    Worker(context, parameters) {

    val tag = "RTT_4.1.0_RTTSyncWorker"

    override fun doWork(): Result {
        try {
            Logger3.print { "$tag doWork(): Starting RTT Data Update Job" }
            // A throwable from either call skips what follows and is only logged.
            SdkHelper.resolveSdkInstance(applicationContext, null)
            RttHelper.syncRttData(applicationContext)
        } catch (e: Throwable) {
            Logger3.print(1, e) { "$tag doWork() : Exception while updating RTT data" }
        }
        Logger3.print { "$tag doWork() : RTTSyncWorker job completed" }
        // Success in every case, so a failed sync ends the job like a finished one.
        return Result.success()
    }
}
