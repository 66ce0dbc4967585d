package app.jobs

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.os.Build
import android.util.Log
import androidx.annotation.RequiresApi
import androidx.work.impl.background.systemjob.SystemJobService

/**
 * The work library's pending jobs in the platform JobScheduler, and their cancellation.
 */
object JobSchedulerHelper {
    private const val TAG = "SystemJobScheduler"

    /**
     * The pending jobs that run this app's SystemJobService, or null when the scheduler cannot be
     * asked.
     */
    fun pendingJobs(context: Context, jobScheduler: JobScheduler): List<JobInfo>? {
        val jobs = try {
            jobScheduler.allPendingJobs
        } catch (throwable: Throwable) {
            Log.e(TAG, "getAllPendingJobs() is not reliable on this device.", throwable)
            null
        } ?: return null
        val service = ComponentName(context, SystemJobService::class.java)
        return jobs.filter { it.service == service }
    }

    fun cancelJob(jobScheduler: JobScheduler, id: Int) {
        try {
            jobScheduler.cancel(id)
        } catch (throwable: Throwable) {
            Log.e(TAG, "Exception while trying to cancel job ($id)", throwable)
        }
    }
}

/**
 * The JobScheduler namespace the work library schedules its jobs in from API 34.
 */
object NamespacedScheduler {
    @RequiresApi(34)
    fun scheduler(context: Context): JobScheduler {
        val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        return jobScheduler.forNamespace("androidx.work.systemjobscheduler")
    }
}
