package com.elmerio.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/** The buyer's cart: its lines, totals, coupon, order options and loyalty prize. */
data class CartModel(
    var id: Long? = null,
    var itemList: ArrayList<BaseProduct> = arrayListOf(),
    var cartTotal: Price? = null,
    var cartTotalBeforeDiscount: Price? = null,
    var optionsTotal: Price? = null,
    var coupon: Coupon? = null,
    var message: String? = null,
    var freeShipping: FreeShipping? = null,
    var orderOptionList: ArrayList<ProductOption> = arrayListOf(),
    var selectedOrderOptionList: ArrayList<SelectedOption>? = null,
    var loyaltyProgram: LoyaltyProgram? = null,
    var hasOutOfStockItem: Boolean? = null,
    // The updated cart some cart answers carry beside their message.
    var cart: CartModel? = null,
    // The cart's gift-order setting: the gift row shows while it is enabled.
    var gift: Gift? = null
) : Parcelable, Serializable {

    /** The number of lines in the cart, as the item-count row shows it. */
    val cartItemsCount: Int get() = itemList.size

    data class Coupon(
        var id: Long? = null,
        var name: String? = null
    ) : Serializable

    data class FreeShipping(
        var minimum: Price? = null,
        var remainingToFreeShipping: Price? = null
    ) : Serializable

    /** Whether the cart can be sent as a gift. */
    data class Gift(
        var enabled: Boolean? = null
    ) : Serializable

    /** The loyalty prize applied to the cart. */
    data class LoyaltyProgram(
        val prize: Prize? = null,
        /** The customer's loyalty points balance. */
        val points: Long? = null
    ) : Serializable {
        /** The prize redeemed: its id, the points it cost and its kind. */
        data class Prize(
            var id: Long? = null,
            var points: Long? = null,
            var type: String? = null
        ) : Serializable
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeSerializable(this)

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CartModel> {
        override fun createFromParcel(parcel: Parcel): CartModel = parcel.readSerializable() as CartModel
        override fun newArray(size: Int): Array<CartModel?> = arrayOfNulls(size)
    }
}
