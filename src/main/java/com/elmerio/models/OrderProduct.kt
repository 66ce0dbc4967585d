package com.elmerio.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/** A line of an order: the product, its options, files, codes and reservations. */
data class OrderProduct(
    var id: Long? = null,
    var name: String? = null,
    var sku: String? = null,
    var quantity: Long? = null,
    var regularPrice: Double? = null,
    var amounts: Amounts? = null,
    var baseProduct: BaseProduct? = null,
    var options: ArrayList<Option>? = null,
    var files: ArrayList<Files>? = null,
    var codes: ArrayList<Code>? = null,
    var productReservations: ArrayList<Reservation>? = null
) : Parcelable, Serializable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeSerializable(this)

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OrderProduct> {
        override fun createFromParcel(parcel: Parcel): OrderProduct = parcel.readSerializable() as OrderProduct
        override fun newArray(size: Int): Array<OrderProduct?> = arrayOfNulls(size)
    }

    data class Amounts(
        var price: Price? = null,
        var total: Price? = null,
        var priceWithoutTax: Price? = null
    ) : Serializable

    data class Option(
        var id: Long? = null,
        var name: String? = null,
        var type: String? = null,
        // The chosen value: a listed value {id, name} (a list of them for several), a map's place as "lat,lng", a colour, a file.
        var value: Any? = null,
        var mapDescription: String? = null
    ) : Serializable {
        data class Value(
            var id: Long? = null,
            var name: String? = null
        ) : Serializable {
            override fun toString(): String = name.orEmpty()
        }
    }

    data class Files(
        var name: String? = null,
        var url: String? = null
    ) : Serializable

    data class Code(
        var code: String? = null
    ) : Serializable

    data class Reservation(
        var start: String? = null,
        var end: String? = null,
        // The option type of the reservation (a date option), as the order's option rows read it.
        var type: String? = null
    ) : Serializable
}
