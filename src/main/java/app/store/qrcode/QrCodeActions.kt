/*
 * Works as a function object that runs one QrCodeFragment action, chosen by the code given at
 * construction. Code 0 toggles the torch, 1 navigates up, 2 fetches products for the passed
 * string, and any other code starts scanning. It returns Unit whatever it runs, so it fits where
 * an (Any?) -> Any? callback is expected.
 */
package app.store.qrcode

import app.binding.utils.DeviceUtils
import app.sdk.util.ViewUtils
import com.elmerio.features.store.qrCode.QrCodeFragment
import navigation.NavigationHelper
import androidx.navigation.fragment.NavHostFragment

class QrCodeActions(
    val fragment: QrCodeFragment,
    val action: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when(action) {
            0 -> {
                // On HMS devices the scanner view switches its own light; on other devices the
                // state kept in ViewUtils drives the bound CameraX camera.
                if (DeviceUtils.isHmsAvailable(fragment.requireContext())) {
                    fragment.remoteView?.switchLight()
                } else {
                    // Flip the stored torch state and apply it to the camera, if one is bound
                    ViewUtils.initialized = !ViewUtils.initialized
                    val torchOn = ViewUtils.initialized
                    ViewUtils.camera?.let { it.cameraControl.enableTorch(torchOn) }
                }
            }
            1 -> {
                NavigationHelper.findNavController(fragment).navigateUp()
            }
            2 -> {
                // value must be a String here; any other value makes the cast fail.
                fragment.viewModel.fetchProductsByQrCode(value as String)
            }
            else -> {
                fragment.startScanning()
            }
        }
        return Unit
    }
}
