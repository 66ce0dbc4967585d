package app.menu

import android.os.Parcel
import app.callbacks.Action
import parcel.ParcelCreator

data class AddBookingProductToCart(
    val productId: Long,
) :
    Action() {
    override fun describeContents(): Int = 0
    /**
     * The parcel holds only productId as one long, so readers must read exactly that.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(productId)
    }

    companion object {
        @JvmField
        val CREATOR =
            ParcelCreator(discriminator = 10)
    }
}
