package com.elmerio.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/** The answer to a redeemed gift card: the amount added and the new wallet balance. */
data class GiftCardResponse(
    var data: Data = Data()
) : Parcelable, Serializable {

    data class Data(
        var amount: String? = null,
        var balance: String? = null
    ) : Serializable

    /** The wallet balance after the redemption, the answer's balance as a number (0 when absent). */
    val balance: Double get() = data.balance?.toDoubleOrNull() ?: 0.0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeSerializable(this)

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GiftCardResponse> {
        override fun createFromParcel(parcel: Parcel): GiftCardResponse = parcel.readSerializable() as GiftCardResponse
        override fun newArray(size: Int): Array<GiftCardResponse?> = arrayOfNulls(size)
    }
}
