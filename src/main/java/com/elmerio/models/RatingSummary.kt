/*
 * Summarizes ratings: a count, an average rating, optional per-key review scores and an optional
 * recommendation value. `count` and `rating` are always parcelled first. `reviews` and
 * `recommendation` each sit behind a 0/1 presence flag, and the constructor reads them back in
 * that order.
 */
package com.elmerio.models

import android.os.Parcel
import android.os.Parcelable

data class RatingSummary(
    val count: Long = 0,
    val rating: Double = 0.0,
    val reviews: Map<String, Double>? = null,
    val recommendation: Double? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readDouble(),
        if (parcel.readInt() == 0) null else {
            // Entries arrive as key-then-value pairs and are inserted in the written order. The
            // cast lets the nullable result of `readString` be used as a key.
            mutableMapOf<String, Double>().apply {
                val size = parcel.readInt()
                for (i in 0 until size) {
                    @Suppress("UNCHECKED_CAST")
                    (this as MutableMap<String?, Double>)[parcel.readString()] = parcel.readDouble()
                }
            }
        },
        if (parcel.readInt() == 0) null else parcel.readDouble()
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeLong(count)
            writeDouble(rating)
            // For example, `{"a": 4.0}` writes 1, then size 1, then "a", then 4.0. A null map
            // writes only 0.
            writeInt(if (reviews == null) 0 else 1)
            reviews?.let {
                writeInt(it.size)
                for (entry in it) {
                    writeString(entry.key)
                    writeDouble(entry.value)
                }
            }
            // Flag 0 means no double follows, and the constructor's last read depends on this.
            writeInt(if (recommendation == null) 0 else 1)
            recommendation?.let { writeDouble(it) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RatingSummary> {
            override fun createFromParcel(parcel: Parcel): RatingSummary {
                return RatingSummary(parcel)
            }

            override fun newArray(size: Int): Array<RatingSummary?> {
                return arrayOfNulls(size)
            }
        }
    }
}
