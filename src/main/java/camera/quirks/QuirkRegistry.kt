package camera.quirks

import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks
import androidx.camera.core.impl.Quirks

/** The device quirks CameraX's camera2 layer loaded. */
object QuirkRegistry {
    @JvmStatic
    val quirks: Quirks
        get() = DeviceQuirks.getAll()
}
