/*
 * Describes an order as the orders list receives it, read by Gson from JSON. Status pairs a
 * display name with a Slug, whose constants map the server's snake_case status strings.
 * OrderDetails reuses Status for its own status and Slug for each shipment's status. Item carries
 * only what a list row needs: a name and a thumbnail.
 */
package com.elmerio.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** An order in the customer's orders list. */
data class Order(
    var id: Long? = null,
    var referenceId: String? = null,
    var status: Status? = null,
    var total: Price? = null,
    var isPendingPayment: Boolean? = null,
    var paymentDeadline: Long? = null,
    var orderItems: ArrayList<Item>? = null
) : Serializable {

    /**
     * The name is the text to show, and the slug is what code can branch on; the slug is null when
     * the string matches no constant.
     */
    data class Status(
        var name: String? = null,
        var slug: Slug? = null
    ) : Serializable

    data class Item(
        var name: String? = null,
        var thumbnail: String? = null
    ) : Serializable

    /**
     * Both spellings of cancelled and both word orders of pending payment are separate constants,
     * so a check for one does not catch the other.
     */
    enum class Slug {
        @SerializedName("new") NEW,
        @SerializedName("under_review") UNDER_REVIEW,
        @SerializedName("waiting_acceptance") WAITING_ACCEPTANCE,
        @SerializedName("being_prepared") BEING_PREPARED,
        @SerializedName("in_shipping") IN_SHIPPING,
        @SerializedName("shipped") SHIPPED,
        @SerializedName("ready_for_pickup") READY_FOR_PICKUP,
        @SerializedName("delivered") DELIVERED,
        @SerializedName("completed") COMPLETED,
        @SerializedName("canceled") CANCELED,
        @SerializedName("cancelled") CANCELLED,
        @SerializedName("returned") RETURNED,
        @SerializedName("returned_completed") RETURNED_COMPLETED,
        @SerializedName("pending_payment") PENDING_PAYMENT,
        @SerializedName("payment_pending") PAYMENT_PENDING,
        @SerializedName("payment_being_reviewed") PAYMENT_BEING_REVIEWED,
        @SerializedName("payment_cash_on_delivery") PAYMENT_CASH_ON_DELIVERY,
        @SerializedName("payment_declined") PAYMENT_DECLINED,
        @SerializedName("payment_error") PAYMENT_ERROR,
        @SerializedName("payment_restored") PAYMENT_RESTORED,
        @SerializedName("payment_timeout") PAYMENT_TIMEOUT,
        @SerializedName("payment_voided_failed") PAYMENT_VOIDED_FAILED
    }
}
