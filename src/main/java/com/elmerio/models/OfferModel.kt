package com.elmerio.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A special offer of the store, with the products or categories it covers. */
data class OfferModel(
    var id: Long? = null,
    var name: String? = null,
    var displayName: String? = null,
    var title: String? = null,
    var type: OfferType? = null,
    var applyTo: ApplyTo? = null,
    var details: OfferDetails? = null,
    var products: ArrayList<Product>? = null,
    var tags: ArrayList<Tag>? = null,
    var discountTable: ArrayList<String>? = null,
    var description: String? = null
) : Parcelable, Serializable {

    enum class OfferType {
        @SerializedName("percentage") Percentage,
        @SerializedName("fixed_amount") FixedAmount,
        @SerializedName("buy_x_get_y") BuyXGetY,
        @SerializedName("discount_table") DiscountTable,
        @SerializedName("conditional") Conditional,
        @SerializedName("bank") Bank,
        @SerializedName("other") Other
    }

    enum class ApplyTo {
        @SerializedName("product") Product,
        @SerializedName("products") Products,
        @SerializedName("category") Category,
        @SerializedName("categories") Categories
    }

    enum class OfferBasedOn {
        @SerializedName("order_amount") OrderAmount,
        @SerializedName("products_count") ProductsCount
    }

    enum class ConditionalOfferDiscountType {
        @SerializedName("percentage") Percentage,
        @SerializedName("fixed") Fixed,
        @SerializedName("free_product") FreeProduct,
        @SerializedName("progress") Progress
    }

    data class OfferDetails(
        var basedOn: OfferBasedOn? = null,
        var endsAt: Long? = null,
        var get: Get? = null,
        var discounts: ArrayList<Discount>? = null,
        var discountValue: Double? = null,
        var logo: String? = null,
        var payments: ArrayList<String>? = null
    ) : Serializable {
        /** What the offer applies to, the ids it targets, and whether tiers show the discounted price. */
        var applyTo: ApplyTo? = null
        var targets: ArrayList<Long>? = null
        var showPriceAfterDiscount: Boolean? = null
        /** Whether the offer is running now (the cart shows an active conditional offer's progress). */
        var isActive: Boolean? = null

        /** The "get" side of a buy-X-get-Y offer: its source and the ids of that source. */
        data class Get(var source: ApplyTo? = null) : Serializable {
            var sourceValue: ArrayList<Long>? = null
        }

        /**
         * One tier of a conditional offer: its [type] and [value] apply once the cart reaches
         * [minSpend] (an amount or a count, by the offer's basedOn). The cart puts Progress steps
         * between tiers, each holding the tier before it in [previousMinSpend].
         */
        data class Discount(
            var id: Long? = null,
            var title: String? = null,
            var type: ConditionalOfferDiscountType,
            var value: Double? = null,
            var minSpend: Int? = null,
            var freeProduct: BaseProduct? = null,
            var description: String? = null,
            var previousMinSpend: Int? = null
        ) : Serializable {
            /** A quantity tier: the quantity to buy and the percentage it takes off. */
            var quantity: String? = null
            var percentage: String? = null
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeSerializable(this)

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OfferModel> {
        override fun createFromParcel(parcel: Parcel): OfferModel = parcel.readSerializable() as OfferModel
        override fun newArray(size: Int): Array<OfferModel?> = arrayOfNulls(size)
    }
}
