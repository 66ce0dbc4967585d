package media

import java.util.UUID

/** Media3's constants that the merged adapter reads by name. */
object MediaConstants {
    /** The nil UUID (all zero bits), media3's C.UUID_NIL. */
    @JvmField
    val NIL_UUID: UUID = androidx.media3.common.C.UUID_NIL
}
