package media

import androidx.media3.common.C
import java.util.UUID

/** media3's constants under the names the app's merged adapter (app.wrapper.DelegatingAdapter) reads. */
object MediaConstants {
    /** The nil UUID (media3's C.UUID_NIL): a DRM session's scheme when it has none. */
    @JvmField
    val NIL_UUID: UUID = C.UUID_NIL
}
