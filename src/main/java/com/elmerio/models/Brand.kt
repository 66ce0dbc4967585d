package com.elmerio.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/** A brand of the store's products. */
data class Brand(
    var id: Long? = null,
    var name: String? = null,
    var description: String? = null,
    var logo: String? = null,
    var image: String? = null,
    var banner: String? = null,
    var url: String? = null
) : Parcelable, Serializable {

    /** A brand known only by its id as text (a menu entry's value); a non-numeric id gives none. */
    constructor(id: String) : this(id.toLongOrNull())

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeSerializable(this)

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Brand> {
        override fun createFromParcel(parcel: Parcel): Brand = parcel.readSerializable() as Brand
        override fun newArray(size: Int): Array<Brand?> = arrayOfNulls(size)
    }
}
