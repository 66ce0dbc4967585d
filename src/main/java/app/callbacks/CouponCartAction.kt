/*
 * A cart event that carries the cart after a coupon change, the coupon code and a status flag.
 * ParcelableCreator kind 12 rebuilds it from a parcel.
 */
package app.callbacks

import android.os.Parcel
import android.os.Parcelable
import app.ui.animation.ParcelableCreator
import com.elmerio.models.CartModel

data class CouponCartAction(val cartModel: CartModel, val couponCode: String, val status: Boolean) : Action() {
    override fun describeContents(): Int = 0

    /**
     * Parcels are read in write order, so the creator must read the cart, then the code, then the
     * status.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        cartModel.writeToParcel(dest, flags)
        dest.writeString(couponCode)
        // The flag goes in as an int: true is 1, false is 0.
        dest.writeInt(if (status) 1 else 0)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<CouponCartAction> = ParcelableCreator(12) as Parcelable.Creator<CouponCartAction>
    }
}
