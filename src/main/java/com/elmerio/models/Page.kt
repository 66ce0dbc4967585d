/*
 * Carries a store page's id, name and content; in a Bundle it parcels itself as one Serializable,
 * and CREATOR reads it back with a cast.
 */
package com.elmerio.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/** A store page (store/pages/{id}). */
data class Page(
    var id: Long? = null,
    var name: String? = null,
    var content: String? = null
) : Parcelable, Serializable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeSerializable(this)

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Page> {
        override fun createFromParcel(parcel: Parcel): Page = parcel.readSerializable() as Page
        override fun newArray(size: Int): Array<Page?> = arrayOfNulls(size)
    }
}
