package inapp.sync

import android.hardware.camera2.CameraCaptureSession
import androidx.camera.camera2.internal.Camera2CaptureCallbacks

/** CameraX's combo capture callback: each event goes to every callback in the list, in order. */
fun ComboCaptureCallback(callbacks: List<CameraCaptureSession.CaptureCallback>): CameraCaptureSession.CaptureCallback =
    Camera2CaptureCallbacks.createComboCallback(*callbacks.toTypedArray())
