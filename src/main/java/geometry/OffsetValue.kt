package geometry

import androidx.compose.ui.geometry.Offset

/**
 * [position] moved by the offset [delta] packed in one long (x in the high 32 bits, y in the low), packed the
 * same way; called on the offset name (OffsetValue, see GeometryNames.kt).
 */
fun Offset.Companion.offsetBy(position: Offset, delta: Long): Long {
    val moved = position + Offset(Float.fromBits((delta shr 32).toInt()), Float.fromBits(delta.toInt()))
    return (moved.x.toRawBits().toLong() shl 32) or (moved.y.toRawBits().toLong() and 0xffffffffL)
}
