package com.elmerio.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * An advertisement bar or pop-up of the store (advertisements): the pages it shows on, its look,
 * and the pages the buyer closed it on.
 */
data class AdModel(
    var id: Long? = null,
    var type: Type? = null,
    var description: String? = null,
    var style: Style? = null,
    var pages: ArrayList<String>? = null,
    var closeIn: ArrayList<String> = arrayListOf(),
    var currentPage: String = ""
) : Parcelable, Serializable {

    /** What the ad leads to (name: category, page, product, offers, external_link; id or url: which). */
    data class Type(
        var name: String? = null,
        var value: String? = null,
        var id: Long? = null,
        var url: String? = null
    ) : Serializable

    data class Style(
        var backgroundColor: String? = null,
        var fontColor: String? = null,
        var icon: String? = null
    ) : Serializable

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeSerializable(this)

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AdModel> {
        override fun createFromParcel(parcel: Parcel): AdModel = parcel.readSerializable() as AdModel
        override fun newArray(size: Int): Array<AdModel?> = arrayOfNulls(size)
    }
}
