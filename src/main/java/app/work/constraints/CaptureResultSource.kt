/*
 * Exposes one capture result both raw and as autofocus, exposure and white-balance states,
 * together with its timestamp and the holder of its request's tags.
 */
package app.work.constraints

import android.hardware.camera2.CaptureResult
import androidx.camera.core.impl.CameraCaptureMetaData.AeState
import androidx.camera.core.impl.CameraCaptureMetaData.AfState
import androidx.camera.core.impl.CameraCaptureMetaData.AwbState

/** A camera capture result read as the states CameraX reports. */
interface CaptureResultSource {
    fun getTimestamp(): Long
    fun captureResult(): CaptureResult
    fun afState(): AfState
    fun aeState(): AeState
    fun awbState(): AwbState
    fun configHolder(): ConfigHolder
}
