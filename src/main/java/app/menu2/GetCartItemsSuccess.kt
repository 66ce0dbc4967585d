/*
 * A parcelable event that carries a loaded CartModel. Its equality, hash and string form all come
 * from that one cart. Parcel writing passes straight to the cart, and reading back goes through
 * ParcelCreator.
 */
package app.menu2

import android.os.Parcel
import android.os.Parcelable
import app.callbacks.Action
import com.elmerio.models.CartModel
import parcel.ParcelCreator

class GetCartItemsSuccess(val cartItems: CartModel) : Action() {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

        // The parcel holds only what CartModel writes, with no extra header.
        cartItems.writeToParcel(dest, flags)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<GetCartItemsSuccess> = ParcelCreator(15) as Parcelable.Creator<GetCartItemsSuccess>
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetCartItemsSuccess) return false

        // Two events are equal exactly when their carts are equal, which matches hashCode below.
        if (cartItems != other.cartItems) return false

        return true
    }

    override fun hashCode(): Int {
        return cartItems.hashCode()
    }

    override fun toString(): String {
        return "GetCartItemsSuccess(cartItems=$cartItems)"
    }
}
