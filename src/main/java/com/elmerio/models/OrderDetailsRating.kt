/*
 * Holds an order's rating page as one object. The store and the shipping company are each a Part
 * that pairs a Company with the customer's Feedback, and each product is a RatingProductModel. The
 * enabled flags and isRatingComplete arrive with the data, and parsedThanksMessage gives an empty
 * string when no thanks text came.
 */
package com.elmerio.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/** An order's rating page (rating/{order_id}): the store, the shipping company and the products. */
data class OrderDetailsRating(
    var store: Part? = null,
    var shipping: Part? = null,
    var products: ArrayList<RatingProductModel>? = null,
    var testimonialsEnabled: Boolean = false,
    var shippingEnabled: Boolean = false,
    var productsEnabled: Boolean = false,
    var isRatingComplete: Boolean = false,
    var thanksMessage: String? = null
) : Parcelable, Serializable {

    /** The thank-you text, empty when the store set none. */
    val parsedThanksMessage: String
        get() = thanksMessage.orEmpty()

    /** The rated store or shipping company with the customer's feedback on it. */
    data class Part(
        var company: Company? = null,
        var feedback: Feedback? = null
    ) : Serializable

    data class Company(
        var id: Long? = null,
        var name: String? = null,
        var logo: String? = null
    ) : Serializable

    data class Feedback(
        var id: Long? = null,
        var rating: Float? = null,
        var comment: String? = null,
        var content: String? = null,
        var images: ArrayList<String>? = null,
        var canUpdate: Boolean? = null
    ) : Serializable

    /**
     * isExpanded is the product row's open state and defaults to false; expanded reads and writes
     * that same field under other JVM accessor names, so the two never differ.
     */
    data class RatingProductModel(
        var id: Long? = null,
        var product: BaseProduct? = null,
        var feedback: Feedback? = null,
        var isExpanded: Boolean = false
    ) : Serializable {
        /** isExpanded under the rating screen's name. */
        @get:JvmName("getExpandedState") @set:JvmName("setExpandedState")
        var expanded: Boolean
            get() = isExpanded
            set(value) { isExpanded = value }
    }

    /**
     * The whole object goes into the parcel as one Serializable, so every nested type must stay
     * Serializable or writing fails.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeSerializable(this)

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OrderDetailsRating> {
        /**
         * Reads back what writeToParcel wrote; the cast fails if the parcel holds anything else.
         */
        override fun createFromParcel(parcel: Parcel): OrderDetailsRating = parcel.readSerializable() as OrderDetailsRating
        override fun newArray(size: Int): Array<OrderDetailsRating?> = arrayOfNulls(size)
    }
}
