package app.preview.coroutines

import com.elmerio.features.appPreviewQrCode.AppPreviewQrCodeFragment

// Waits briefly, then starts the scanner (actionType 0) or asks for the camera permissions
suspend fun delayedFragmentAction(fragment: AppPreviewQrCodeFragment, actionType: Int) {
    if (actionType == 0) {
        kotlinx.coroutines.delay(450L)
        fragment.prepare()
    } else {
        kotlinx.coroutines.delay(450L)
        fragment.permissionLauncher.launch(fragment.cameraPermissions)
    }
}
