@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package camera.dynamicrange

import androidx.camera.camera2.internal.compat.params.DynamicRangesCompatBaseImpl
import app.camera.session.CameraSessionCallback

/** The dynamic ranges a camera reports when it has no dynamic range profiles (SDR only). */
object DynamicRangeDefaults {
    @JvmField
    val fallback: CameraSessionCallback = CameraSessionCallback(DynamicRangesCompatBaseImpl())
}
