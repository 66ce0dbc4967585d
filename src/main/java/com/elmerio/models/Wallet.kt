package com.elmerio.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/** The customer's wallet: its balance and transactions. */
data class Wallet(
    var balance: Price? = null,
    var transactions: Transactions? = null
) : Parcelable, Serializable {

    /** One page of the wallet's transactions. */
    data class Transactions(
        var data: ArrayList<WalletTransactionData> = arrayListOf()
    ) : Serializable

    /** Dates are in seconds, as DateUtils.formatFullDate reads them. */
    @Parcelize
    data class WalletTransactionData(
        var id: Long? = null,
        var amount: String? = null,
        var transactionType: TransactionType? = null,
        var createdAt: Long? = null,
        var expiredAt: Long? = null,
        var orderId: Long? = null
    ) : Parcelable, Serializable

    /** The screens match the upper-cased name: CREDIT, DEBIT, anything else as OTHER. */
    enum class TransactionType { credit, debit, other }

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeSerializable(this)

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Wallet> {
        override fun createFromParcel(parcel: Parcel): Wallet = parcel.readSerializable() as Wallet
        override fun newArray(size: Int): Array<Wallet?> = arrayOfNulls(size)
    }
}
