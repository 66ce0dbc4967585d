/*
 * Holds a tag's optional numeric id and name and moves them through a Parcel. A presence flag is
 * written before the id and then the name, in the order the Parcel constructor reads them back, so
 * a null id survives the round trip.
 */
package com.elmerio.models

import android.os.Parcel
import android.os.Parcelable

data class Tag(
    val id: Long? = null,
    val name: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Tag> {
        override fun createFromParcel(parcel: Parcel): Tag {
            return Tag(parcel)
        }

        override fun newArray(size: Int): Array<Tag?> {
            return arrayOfNulls(size)
        }
    }
}
