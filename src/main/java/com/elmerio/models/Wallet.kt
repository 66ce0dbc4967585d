package com.elmerio.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/** The customer's wallet: its balance and transactions. */
data class Wallet(
    var balance: Price? = null,
    var transactions: ArrayList<WalletTransactionData>? = null
) : Parcelable, Serializable {

    data class WalletTransactionData(
        var id: Long? = null,
        var amount: String? = null,
        var transactionType: TransactionType? = null,
        var createdAt: String? = null
    ) : Serializable

    enum class TransactionType { Deposit, Withdraw }

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeSerializable(this)

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Wallet> {
        override fun createFromParcel(parcel: Parcel): Wallet = parcel.readSerializable() as Wallet
        override fun newArray(size: Int): Array<Wallet?> = arrayOfNulls(size)
    }
}
