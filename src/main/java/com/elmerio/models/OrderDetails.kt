package com.elmerio.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/** One order in full (orders/{id}). */
data class OrderDetails(
    var id: Long? = null,
    var referenceId: String? = null,
    var date: Date? = null,
    var status: Order.Status? = null,
    var source: String? = null,
    var currency: String? = null,
    var amounts: Amounts? = null,
    var items: ArrayList<OrderProduct>? = null,
    var options: ArrayList<OrderProduct.Option>? = null,
    var shipping: Shipment? = null,
    var shipments: ArrayList<Shipment>? = null,
    var shipmentBranch: ArrayList<Branch>? = null,
    var pickupBranch: Branch? = null,
    var paymentMethod: String? = null,
    var checkoutUrl: String? = null,
    var urls: Urls? = null,
    var totalWeight: String? = null,
    var isPendingPayment: Boolean? = null,
    var paymentDeadline: Long? = null,
    var isPriceQuote: Boolean? = null,
    var canReorder: Boolean? = null,
    var canCancel: Boolean? = null
) : Parcelable, Serializable {

    data class Date(var date: String? = null) : Serializable

    data class Urls(var digitalContentUrl: String? = null) : Serializable

    data class Amounts(
        var subTotal: Price? = null,
        var shippingCost: Price? = null,
        var cashOnDelivery: Price? = null,
        var optionsTotal: Price? = null,
        var tax: Tax? = null,
        var discounts: ArrayList<Price>? = null,
        var total: Price? = null,
        var totalWeight: String? = null
    ) : Serializable {
        data class Tax(
            var percent: Double? = null,
            var amount: Price? = null
        ) : Serializable
    }

    data class Shipment(
        var id: Long? = null,
        var type: ShipmentType? = null,
        var status: String? = null,
        var courierName: String? = null,
        var trackingNumber: String? = null,
        var items: ArrayList<OrderProduct>? = null
    ) : Serializable {
        enum class ShipmentType { Pickup, Delivery }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeSerializable(this)

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OrderDetails> {
        override fun createFromParcel(parcel: Parcel): OrderDetails = parcel.readSerializable() as OrderDetails
        override fun newArray(size: Int): Array<OrderDetails?> = arrayOfNulls(size)
    }
}
