package inapp.sync

import android.hardware.camera2.TotalCaptureResult
import app.camera.CaptureOptionsBuilder

/**
 * A zoom implementation of the camera control: its zoom range, the options it adds to each
 * capture request, its reset, and the capture results it watches.
 */
interface ProductUpdateTask {
    fun getMinZoom(): Float

    fun getMaxZoom(): Float

    fun addRequestOptions(options: CaptureOptionsBuilder)

    fun resetZoom()

    fun onCaptureResult(result: TotalCaptureResult)
}
