package encoding

import android.os.Parcel
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

/**
 * Writes a text style's values into a parcel for the clipboard's span annotation: bytes and floats
 * as they are, a text size as its unit (0 unset, 1 sp, 2 em) followed by its value when set.
 */
class ParcelWriter(val kind: Int) {
    var parcel: Parcel = Parcel.obtain()

    fun writeByte(value: Byte) {
        parcel.writeByte(value)
    }

    fun writeFloat(value: Float) {
        parcel.writeFloat(value)
    }

    fun writeLongValue(value: TextUnit) {
        val unit: Byte = when (value.type) {
            TextUnitType.Sp -> 1
            TextUnitType.Em -> 2
            else -> 0
        }
        writeByte(unit)
        if (unit.toInt() != 0) {
            writeFloat(value.value)
        }
    }
}
