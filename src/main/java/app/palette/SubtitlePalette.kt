package app.palette

import android.graphics.Rect
import androidx.media3.common.util.ParsableBitArray
import java.util.Arrays

/**
 * The state of a VobSub (DVD bitmap subtitle) decoder: the 16-colour [palette] and the plane
 * size from the track's set-up data, and per frame the four colours in use, the bounds and the
 * offsets of the run-length coded top and bottom fields.
 */
class SubtitlePalette {
    @JvmField
    var palette: IntArray? = null

    @JvmField
    var hasPalette: Boolean = false

    @JvmField
    var planeWidth: Int = 0

    @JvmField
    var planeHeight: Int = 0

    @JvmField
    val colors: IntArray = IntArray(4)

    @JvmField
    var hasColors: Boolean = false

    @JvmField
    var bounds: Rect? = null

    @JvmField
    var topFieldOffset: Int = -1

    @JvmField
    var bottomFieldOffset: Int = -1

    /**
     * Decodes one field into [pixels] (rows of [bounds]' width): the top field fills the even
     * rows, the bottom field the odd ones. Each run gives a length and one of the four colours;
     * a run of length 0 fills the rest of the row, and each row starts on a byte boundary.
     */
    fun parseRleData(bitReader: ParsableBitArray, isTopField: Boolean, bounds: Rect, pixels: IntArray) {
        val width = bounds.width()
        val height = bounds.height()
        var x = 0
        var y = if (isTopField) 0 else 1
        var outIndex = y * width
        while (true) {
            var value = 0
            var threshold = 1
            var runLength = width
            var colorIndex = 0
            var ended = false
            while (value < threshold && threshold <= 0x40) {
                if (bitReader.bitsLeft() < 4) {
                    ended = true
                    break
                }
                value = (value shl 4) or bitReader.readBits(4)
                threshold = threshold shl 2
            }
            if (!ended) {
                colorIndex = value and 3
                runLength = if (value < 4) width else value shr 2
            }
            val length = minOf(runLength, width - x)
            if (length > 0) {
                Arrays.fill(pixels, outIndex, outIndex + length, colors[colorIndex])
                outIndex += length
                x += length
            }
            if (x >= width) {
                y += 2
                if (y >= height) {
                    return
                }
                x = 0
                outIndex = y * width
                bitReader.byteAlign()
            }
        }
    }

    companion object {
        /** The palette entry at [index], or the first entry for an index out of range. */
        @JvmStatic
        fun getColor(index: Int, palette: IntArray): Int =
            if (index >= 0 && index < palette.size) palette[index] else palette[0]

        /** [color] with its alpha set from a 4-bit [alpha] (0 transparent, 15 opaque). */
        @JvmStatic
        fun applyAlpha(color: Int, alpha: Int): Int = (color and 0x00FFFFFF) or ((alpha * 0x11) shl 24)
    }
}
