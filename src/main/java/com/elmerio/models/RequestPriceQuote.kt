/*
 * Carries a message and an order id for a price-quote request. The order id maps to `order_id` in
 * JSON, and the pair is parcelled as a string followed by a long.
 */
package com.elmerio.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RequestPriceQuote(
    var message: String,
    @SerializedName("order_id")
    var orderId: Long
) : Parcelable {
    /**
     * The message read is forced non-null, so a parcel holding a null first string throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readLong()
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(message)
        dest.writeLong(orderId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion `CREATOR` exposes it as the static field that Parcelable lookup
     * expects.
     */
    companion object CREATOR : Parcelable.Creator<RequestPriceQuote> {
        override fun createFromParcel(parcel: Parcel): RequestPriceQuote {
            return RequestPriceQuote(parcel)
        }

        override fun newArray(size: Int): Array<RequestPriceQuote?> {
            return arrayOfNulls(size)
        }
    }
}
