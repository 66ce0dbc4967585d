package geometry

import androidx.compose.ui.geometry.Offset

/** Offsets packed in one long (x in the high 32 bits, y in the low). */
object OffsetValue {
    /** [position] moved by the packed offset [delta], packed. */
    fun offsetBy(position: Offset, delta: Long): Long {
        val moved = position + Offset(Float.fromBits((delta shr 32).toInt()), Float.fromBits(delta.toInt()))
        return (moved.x.toRawBits().toLong() shl 32) or (moved.y.toRawBits().toLong() and 0xffffffffL)
    }
}
