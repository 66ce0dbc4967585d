/*
 * Holds a from and to string pair and passes it through a Parcel as two strings in a fixed order.
 * The Parcel constructor reads from and then to, so swapping either side would exchange the
 * values.
 */
package com.elmerio.models

import android.os.Parcel
import android.os.Parcelable

data class Time(
    val from: String? = null,
    val to: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(from)
        parcel.writeString(to)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Time> {
        override fun createFromParcel(parcel: Parcel): Time {
            return Time(parcel)
        }

        override fun newArray(size: Int): Array<Time?> {
            return arrayOfNulls(size)
        }
    }
}
