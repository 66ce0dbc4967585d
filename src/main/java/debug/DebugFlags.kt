@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package debug

import androidx.compose.foundation.text.handwriting.isStylusHandwritingSupported

/** Whether stylus handwriting is supported on this device (Compose foundation's flag). */
object DebugFlags {
    val enabled: Boolean
        get() = isStylusHandwritingSupported
}
