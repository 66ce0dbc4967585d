package helpers

import android.os.Parcel

/** Writes a presence flag, then the value: the form the models' Parcel constructors read back. */
fun Parcel.writeFlagAndLong(flag: Int, value: Long) {
    writeInt(flag)
    writeLong(value)
}
