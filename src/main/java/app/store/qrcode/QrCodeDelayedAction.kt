/*
 * Suspend helpers wait 450 ms, then start the fragment's scanning or launch its permission
 * request. Cancelling the coroutine during the wait skips the step.
 */
package app.store.qrcode

import com.elmerio.features.store.qrCode.QrCodeFragment
import kotlinx.coroutines.delay

suspend fun startScanningAfterDelay(fragment: QrCodeFragment) {
    kotlinx.coroutines.delay(450L)
    fragment.startScanning()
}

suspend fun requestPermissionsAfterDelay(fragment: QrCodeFragment) {
    delay(450)
    fragment.permissionLauncher.launch(fragment.permissions)
}
