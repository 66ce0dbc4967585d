package analytics

import android.util.Log
import appupdate.UpdateManager
import appupdate.UpdateRunnable
import appupdate.UpdateService
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.install.InstallException
import com.google.android.play.core.install.zza
import io.sentry.android.core.F_2
import playcore.PlayCoreLogger
import Na.SdkUtils

/**
 * Unregisters the shared listener on status 4 and requests update completion on status 11.
 */
class InstallStateHandler(
    val manager: UpdateManager,
) {

    fun onStateUpdate(state: zza) {
        if (state.installStatus() != 4) {
            // Every status other than 4 or 11 is ignored.
            if (state.installStatus() != 11) {
                return
            }
            val updateService = manager.updateService
            val applicationContext = manager.context.getPackageName()
            val connection = updateService.connection
            if (connection != null) {
                UpdateService.logger.info("completeUpdate(%s)", applicationContext)
                val taskSource = TaskCompletionSource<Void>()
                val completeUpdate = UpdateRunnable(updateService, taskSource, taskSource, applicationContext, 1)
                // The completion runnable is wrapped and posted to the connection's handler, so it
                // runs on that handler's thread. Both runnables share one task source.
                connection.handler().post(UpdateRunnable(connection, taskSource, taskSource, completeUpdate, 2))
            } else {
                // Without a connection the update cannot complete. Code -9 is logged at level 6
                // (ERROR) when the tag allows it.
                val logger = UpdateService.logger
                if (Log.isLoggable("PlayCore", 6)) {
                    F_2.c("PlayCore", PlayCoreLogger.format(logger.prefix, "onError(%d)", arrayOf<Any?>(-9)))
                }
                Tasks.forException<Void>(InstallException(-9))
            }
        } else {
            // Removes the instance stored in SdkUtils.updateListener rather than this, taking the
            // locks in the same order as registration.
            val installStateHandler = SdkUtils.updateListener
            synchronized(manager) {
                val registry = manager.listenerRegistry
                synchronized(registry) {
                    registry.logger.info("unregisterListener")
                    registry.listeners.remove(installStateHandler)
                    registry.refreshReceiver()
                }
            }
        }
    }
}
