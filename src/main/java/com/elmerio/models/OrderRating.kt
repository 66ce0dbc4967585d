/*
 * Holds one order in the rating list, with the store, shipping and product parts the buyer rates.
 * It crosses screens as a Parcelable by writing the whole object through Java serialization, so
 * every type it holds must be Serializable as well.
 */
package com.elmerio.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** An order in the list of orders to rate (rating). */
data class OrderRating(
    var id: Long? = null,
    var realId: Long? = null,
    var feedbackStatus: FeedbackStatusType? = null,
    var store: OrderDetailsRating.Part? = null,
    var shipping: OrderDetailsRating.Part? = null,
    var products: ArrayList<OrderDetailsRating.RatingProductModel>? = null
) : Parcelable, Serializable {

    /**
     * Gson maps the JSON strings "waiting" and "done" to these constants through SerializedName; a
     * string matching neither leaves feedbackStatus null.
     */
    enum class FeedbackStatusType {
        @SerializedName("waiting") Waiting,
        @SerializedName("done") Done
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeSerializable(this)

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OrderRating> {
        override fun createFromParcel(parcel: Parcel): OrderRating = parcel.readSerializable() as OrderRating
        override fun newArray(size: Int): Array<OrderRating?> = arrayOfNulls(size)
    }
}
