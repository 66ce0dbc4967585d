/*
 * Gathers what the gifting sheet offers for a product and passes it between screens as one
 * Serializable inside a Parcel. The product, gift texts, images and cities travel in that stream,
 * so each of their types must stay Serializable.
 */
package com.elmerio.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/** What the gifting sheet offers for a product: receiver cities, gift messages and cards. */
data class GiftModel(
    var product: BaseProduct? = null,
    var quantity: Int? = null,
    var cities: ArrayList<City>? = null,
    var giftTexts: ArrayList<BaseProduct.GiftIText>? = null,
    var giftImages: ArrayList<ImageModel>? = null,
    var senderName: String? = null
) : Parcelable, Serializable {

    /**
     * A receiver city as the sheet lists it, with a numeric id and its name.
     */
    data class City(
        var id: Long? = null,
        var name: String? = null
    ) : Serializable

    /**
     * Paired with readSerializable in CREATOR, so the two must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeSerializable(this)

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GiftModel> {
        override fun createFromParcel(parcel: Parcel): GiftModel = parcel.readSerializable() as GiftModel
        override fun newArray(size: Int): Array<GiftModel?> = arrayOfNulls(size)
    }
}
