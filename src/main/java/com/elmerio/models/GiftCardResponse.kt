package com.elmerio.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * The answer to a redeemed gift card: its wallet transaction (the wallet screen lists it first) and the new
 * wallet balance.
 */
data class GiftCardResponse(
    var data: Wallet.WalletTransactionData = Wallet.WalletTransactionData(),
    var balance: Double = 0.0
) : Parcelable, Serializable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeSerializable(this)

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GiftCardResponse> {
        override fun createFromParcel(parcel: Parcel): GiftCardResponse = parcel.readSerializable() as GiftCardResponse
        override fun newArray(size: Int): Array<GiftCardResponse?> = arrayOfNulls(size)
    }
}
