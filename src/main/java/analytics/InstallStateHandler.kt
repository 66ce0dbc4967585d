/*
 * Reacts to install progress reported by the AppUpdateManager it was registered with in
 * TrackingCallback. Depending on the status, it either completes the update or detaches the
 * listener kept in SdkUtils.
 */
package analytics

import com.google.android.play.core.appupdate.AppUpdateManager as UpdateManager
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import Na.SdkUtils

class InstallStateHandler(
    val manager: UpdateManager,
) : InstallStateUpdatedListener {

    override fun onStateUpdate(state: InstallState) {
        // Only statuses 4 and 11 act, and any other status returns at once. If
        // SdkUtils.updateListener is null, status 4 does nothing.
        if (state.installStatus() != 4) {
            if (state.installStatus() != 11) {
                return
            }
            // The downloaded update is installed now.
            manager.completeUpdate()
        } else {
            // Removes the instance stored in SdkUtils.updateListener rather than this.
            val installStateHandler = SdkUtils.updateListener
            installStateHandler?.let { manager.unregisterListener(it) }
        }
    }
}
