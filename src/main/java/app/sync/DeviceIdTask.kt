/*
 * Queues a device-id fetch as a job tagged TAG_GET_DEVICE_ID on the instance's task handler, with
 * the work handed to a DeferredRunnable built from this object; a throw while submitting is
 * logged, not rethrown.
 */
package app.sync

import android.content.Context
import app.models.SdkInstance
import app.task.TaggedRunnable
import app.tasks2.DeferredRunnable

internal class DeviceIdTask(context: Context, internal val sdkInstance: SdkInstance) {

    fun fetchDeviceId() {
        sdkInstance.logger.log { "Trying to fetch device id" }
        try {
            sdkInstance.taskHandler.submit(
                TaggedRunnable(
                    tag = "TAG_GET_DEVICE_ID",
                    modifyProcessType = true,
                    runnable = DeferredRunnable(this)
                )
            )
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { "Error Trying to fetch device id" }
        }
    }
}
