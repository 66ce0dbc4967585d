// Stand-in for MoEngage push-amp's PushAmpSyncWorker (com.moengage:push-amp is not served): the
// background worker hands on to the project's own copy of the module (app.pelrotro).
package com.moengage.pushamp.internal.work

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.logger.Logger3
import app.pelrotro.PelroTroSyncUtils
import app.pelrotro.work.PelroTroSyncLogSupplier

class PushAmpSyncWorker(context: Context, workerParameters: WorkerParameters) : Worker(context, workerParameters) {
    @JvmField
    val i = "PelroTro_6.1.0_PushAmpSyncWorker"

    override fun doWork(): Result {
        try {
            Logger3.log(message = PelroTroSyncLogSupplier(this, 0))
            PelroTroSyncUtils.syncAllInstances(applicationContext)
            Logger3.log(message = PelroTroSyncLogSupplier(this, 2))
        } catch (t: Throwable) {
            Logger3.log(1, t, message = PelroTroSyncLogSupplier(this, 1))
        }
        return Result.success()
    }
}
