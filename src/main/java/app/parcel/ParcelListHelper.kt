package app.parcel

import android.os.Parcel
import android.os.Parcelable

/**
 * Shared step of the creators' list reads: the count is read first, then this is called until the
 * returned index equals it.
 */
object ParcelListHelper {
    /** Reads one element with [creator], adds it to [list] and returns [index] + [step]. */
    @JvmStatic
    fun <T> readItems(creator: Parcelable.Creator<T>, parcel: Parcel, list: MutableList<in T>, index: Int, step: Int): Int {
        list.add(creator.createFromParcel(parcel))
        return index + step
    }

    /** Writes the list's size and returns its iterator; the caller writes the elements after it. */
    @JvmStatic
    fun <T> writeSizeAndIterate(list: List<T>, dest: Parcel): Iterator<T> {
        dest.writeInt(list.size)
        return list.iterator()
    }

    /** Appends two label/value pairs to [builder] in order (null values as "null"). */
    @JvmStatic
    fun appendFourStrings(builder: StringBuilder, label1: String?, value1: String?, label2: String?, value2: String?): StringBuilder =
        builder.append(label1).append(value1).append(label2).append(value2)

    /** Appends [prefix], [label1], [number] and [label2] to [builder] in order; the caller appends the last value. */
    @JvmStatic
    fun appendParts(builder: StringBuilder, prefix: String?, label1: String?, number: Int, label2: String?): StringBuilder =
        builder.append(prefix).append(label1).append(number).append(label2)
}
