/*
 * Runs one instance's sync on its task handler and counts down the shared latch once, so the
 * thread waiting in syncRttData can continue. Type 0 syncs RTT data only while the app is in the
 * background; other types sync through the PelroTro handler.
 */
package app.data

import android.content.Context
import app.models.SdkInstance
import app.pelrotro.PelroTroInstanceRegistry
import app.lifecycle.AppLifecycleObserver
import java.util.concurrent.CountDownLatch

class RttSyncRunnable(
    val sdkInstance: SdkInstance,
    val context: Context,
    val latch: CountDownLatch,
    val type: Int
) : Runnable {
    override fun run() {
        // type 0 syncs RTT data, any other type syncs the PelroTro data
        when (type) {
            0 -> {
                if (!AppLifecycleObserver.isForeground()) {
                    RttControllerProvider.getController(sdkInstance).syncData(context, true)
                }
                latch.countDown()
            }
            else -> {
                PelroTroInstanceRegistry.getSyncHandler(sdkInstance).syncData(context, false)
                latch.countDown()
            }
        }
    }
}
