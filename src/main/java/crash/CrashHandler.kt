/*
 * Records crashes from SDK-named threads and hands every uncaught exception on to the handler
 * installed before it. uncaughtException picks the thread, handleThreadCrash picks instances from
 * InstanceRegistry by an id taken from the thread name, and handleSdkCrash stores the crash
 * through trackException and then requests a crash-log sync. Each step catches its own Throwable,
 * and the default handler runs in finally.
 */
package crash

import android.content.Context
import app.campaign2.SdkUtils
import app.crash.CrashLogSyncProvider
import app.logger.Logger
import app.models.SdkInstance
import app.sync.IdentifierProvider
import app.sync.InstanceRegistry
import app.util.ThrowableUtils
import java.lang.Thread.UncaughtExceptionHandler

/**
 * defaultHandler may be null, in which case nothing runs after this handler's own work.
 */
internal class CrashHandler(
    val context: Context,
    val defaultHandler: UncaughtExceptionHandler?
) : UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        try {
            Logger.v { "Core_CrashHandler uncaughtException() : Uncaught exception" }
            // Crashes on threads without this name prefix are not recorded; they only reach the
            // default handler.
            if (thread.name.startsWith("MoEngage")) {
                Logger.v {
                    "Core_CrashHandler uncaughtException() : Exception occurred" +
                        " in MoEngage thread."
                }
                handleThreadCrash(thread.name, throwable)
            }
        } catch (th: Throwable) {
            Logger.e(th) { "Core_CrashHandler uncaughtException() : " }
        } finally {
            defaultHandler?.uncaughtException(thread, throwable)
        }
    }

    private fun handleThreadCrash(threadName: String, e: Throwable) {
        try {
            Logger.v { "Core_CrashHandler handleThreadCrash() : " }
            // Thread names of instance-bound threads carry the instance id as third "-" part
            val instanceId = if (threadName.contains("Instance")) {
                // For example "Pool-Instance-app1-3" splits into four parts and yields "app1"; a
                // name with fewer than three parts throws here, and the catch below logs it
                // without notifying any instance.
                threadName.split("-")[2]
            } else {
                null
            }
            if (instanceId != null) {
                // Map keys are unique, so at most one instance matches; an unknown id notifies
                // none.
                InstanceRegistry.getInstances()
                    .filter { it.key == instanceId }
                    .entries
                    .firstOrNull()
                    ?.value
                    ?.handleSdkCrash(e)
            } else {
                // Without an id the crash cannot be tied to one instance, so every registered
                // instance handles it.
                InstanceRegistry.getInstances().forEach { it.value.handleSdkCrash(e) }
            }
        } catch (throwable: Throwable) {
            Logger.e(throwable) { "Core_CrashHandler handleThreadCrash() : " }
        }
    }

    private fun SdkInstance.handleSdkCrash(e: Throwable) {
        try {
            Logger.v(this.logger) {
                "${logger.tag} CRASH_HANDLER_1.0.0 handleSdkCrash() : Handling SDK crash"
            }

            // A disabled app in the remote config means the crash is neither stored nor synced for
            // this instance.
            if (!remoteConfig.isAppEnabled) {
                Logger.v(this.logger) {
                    "${logger.tag} CRASH_HANDLER_1.0.0 handleSdkCrash() : Sdk is disabled " +
                        "cannot handle SDK crash."
                }
                return
            }

            // A storage failure is caught inside trackException, so the sync below is still
            // requested.
            trackException(e)
            CrashLogSyncProvider.getInstance(context, this).syncCrashLogs()
        } catch (throwable: Throwable) {
            Logger.e(this.logger, throwable) {
                "${logger.tag} CRASH_HANDLER_1.0.0 handleSdkCrash() : "
            }
        }
    }

    private fun SdkInstance.trackException(exception: Throwable) {
        try {
            Logger.v(this.logger) {
                "${logger.tag} CRASH_HANDLER_1.0.0 trackException() : Will store crash data for sync"
            }
            val storageProvider = IdentifierProvider.storageProvider(context, this)
            val crashHash = SdkUtils.sha256Hash(ThrowableUtils.stackTraceString(exception))
            // A crash counts as stored if either the hash of its trace text or the trace text
            // itself is already known; then nothing is written.
            if (storageProvider.hasCrashHash(crashHash) || storageProvider.hasCrashId(ThrowableUtils.stackTraceString(exception))
            ) {
                Logger.v(this.logger) {
                    "${logger.tag} CRASH_HANDLER_1.0.0 trackException() : Exception already stored."
                }
                return
            }

            storageProvider.storeCrash(exception)
        } catch (throwable: Throwable) {
            Logger.e(this.logger, throwable) {
                "${logger.tag} CRASH_HANDLER_1.0.0 trackException() : "
            }
        }
    }
}
