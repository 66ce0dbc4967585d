package app.menu

import android.os.Parcel
import android.os.Parcelable
import app.callbacks.Action
import parcel.ParcelCreator

data class AddBookingProductToCart(
    val productId: Long,
) :
    Action() {
    /** The menu host saves the booking product to the cart under this name. */
    val cartItem: Long get() = productId

    override fun describeContents(): Int = 0
    /**
     * The parcel holds only productId as one long, so readers must read exactly that.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(productId)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<AddBookingProductToCart> =
            ParcelCreator(10) as Parcelable.Creator<AddBookingProductToCart>
    }
}
