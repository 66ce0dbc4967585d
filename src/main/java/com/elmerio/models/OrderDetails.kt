package com.elmerio.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One order in full (orders/{id}). */
data class OrderDetails(
    var id: Long? = null,
    var referenceId: Long? = null,
    var date: Date? = null,
    var status: Order.Status? = null,
    var source: String? = null,
    var currency: String? = null,
    var amounts: Amounts? = null,
    var items: ArrayList<OrderProduct>? = null,
    var options: ArrayList<OrderProduct>? = null,
    var shipping: Shipment? = null,
    private var shipments: ArrayList<Shipment>? = null,
    var shipmentBranch: ArrayList<Branch>? = null,
    var pickupBranch: Branch? = null,
    var paymentMethod: String? = null,
    var checkoutUrl: String? = null,
    var urls: Urls? = null,
    var totalWeight: String? = null,
    var isPendingPayment: Boolean? = null,
    var paymentDeadline: Long? = null,
    var isPriceQuote: Boolean? = null,
    var canReorder: Boolean = false,
    var canCancel: Boolean = false
) : Parcelable, Serializable {

    /** The order's shipments, null when the order has none listed. */
    fun getShipments(): ArrayList<Shipment>? = shipments

    data class Date(var date: String? = null) : Serializable

    data class Urls(var digitalContentUrl: String? = null) : Serializable

    data class Amounts(
        var subTotal: Price? = null,
        var shippingCost: Price? = null,
        var cashOnDelivery: Price? = null,
        var optionsTotal: Price? = null,
        var tax: Tax? = null,
        var discounts: ArrayList<Discount>? = null,
        var total: Price? = null,
        var totalWeight: String? = null
    ) : Serializable {
        /** One discount on the order, its amount in the order's currency. */
        data class Discount(var discount: Double? = null) : Serializable

        data class Tax(
            var percent: Double? = null,
            var amount: Price? = null
        ) : Serializable
    }

    data class Shipment(
        var id: Long? = null,
        var type: ShipmentType? = null,
        var status: Order.Slug? = null,
        var courierName: String? = null,
        var trackingNumber: String? = null,
        var items: ArrayList<OrderProduct>? = null,
        var packages: ArrayList<Package>? = null,
        var shipFrom: ShipFrom? = null,
        var shipTo: ShipTo? = null,
        var courierLogo: String? = null,
        var shippingNumber: String? = null,
        var elmerioTrackingUrl: String? = null,
        var trackingLink: String? = null,
        // The status as the store names it in the buyer's language.
        var translatedStatus: String? = null
    ) : Serializable {
        enum class ShipmentType(val value: String) { @SerializedName("pickup") Pickup("pickup"), @SerializedName("delivery") Delivery("delivery") }

        /** A package of the shipment, naming the order item it holds. */
        data class Package(var itemId: Long? = null) : Serializable

        /** The branch the shipment leaves from. */
        data class ShipFrom(var branchID: Long? = null) : Serializable

        /** The address the shipment goes to. */
        data class ShipTo(
            var country: String? = null,
            var city: String? = null,
            var addressLine: String? = null
        ) : Serializable

        /** True when the shipment names its courier or a shipment number to show. */
        fun hasValidShipmentInfo(): Boolean =
            !courierName.isNullOrEmpty() || !shippingNumber.isNullOrEmpty() || !trackingNumber.isNullOrEmpty()

        /** True when there is a shipment or tracking number to show. */
        fun showShipmentSection(): Boolean = !trackingNumber.isNullOrEmpty() || !shippingNumber.isNullOrEmpty()

        /** True when the courier's tracking page is known. */
        fun isTrackingAvailable(): Boolean = !trackingLink.isNullOrEmpty()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeSerializable(this)

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OrderDetails> {
        override fun createFromParcel(parcel: Parcel): OrderDetails = parcel.readSerializable() as OrderDetails
        override fun newArray(size: Int): Array<OrderDetails?> = arrayOfNulls(size)
    }
}
