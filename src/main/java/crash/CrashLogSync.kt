/*
 * Builds the metadata entry that describes a crash and queues crash-log sync work on an SDK
 * instance. The companion's builder needs no instance, while syncCrashLogs uses the context and
 * instance given to the constructor.
 */
package crash

import android.content.Context
import android.os.Build
import app.device.DeviceInfo
import app.notification.wrapper.PayloadWrapper as JsonObjectBuilder
import app.lifecycle.AppLifecycleObserver
import app.logger.Logger
import app.logging2.LogData
import app.models.SdkInstance
import app.task.TaggedRunnable

class CrashLogSync(val context: Context, val sdkInstance: SdkInstance) {

    companion object {
        private val instances = LinkedHashMap<Any, Any>()

        /**
         * Returns a one-element list whose LogData is tagged "meta" and holds a JSON string with
         * crashId, crashTime, manufacturer, model and appState, where appState is "foreground" or
         * "background" at call time. DeviceInfo.prepare() runs inside also, which passes the same
         * builder on, before the device fields are added.
         */
        fun buildCrashMeta(crashId: String, crashTime: String): MutableList<LogData>? {
            return mutableListOf(
                LogData(
                    "meta",
                    JsonObjectBuilder().putAttribute("crashId", crashId)
                        .putAttribute("crashTime", crashTime)
                        .also { DeviceInfo.prepare() }
                        .putAttribute("manufacturer", Build.MANUFACTURER)
                        .putAttribute("model", Build.MODEL)
                        .putAttribute(
                            "appState", if (AppLifecycleObserver.isForeground()) {
                                "foreground"
                            } else {
                                "background"
                            }
                        )
                        .build().toString()
                )
            )
        }
    }

    fun syncCrashLogs() {
        try {
            Logger.v(sdkInstance.logger) {
                "${sdkInstance.logger()} CRASH_LOG_SYNC_1.0.0 syncCrashLogs() : "
            }
            // The work goes to the instance's task handler instead of running on the caller's
            // thread; a failure while submitting is logged, not rethrown.
            sdkInstance.taskHandler.execute(TaggedRunnable("TAG_SYNC_CRASH_LOG", true) {
            })
        } catch (throwable: Throwable) {
            Logger.e(sdkInstance.logger, throwable) {
                "${sdkInstance.logger()} CRASH_LOG_SYNC_1.0.0 syncCrashLogs() : "
            }
        }
    }
}
