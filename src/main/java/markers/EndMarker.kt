@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package markers

import androidx.compose.runtime.external.kotlinx.collections.immutable.internal.EndOfChain

/** The end-of-chain marker of Compose's persistent ordered sets. */
object EndMarker {
    @JvmField
    val INSTANCE: Any = EndOfChain
}
