/*
 * Carries the id of a product added to the cart, parceled as a single long that
 * ActionParcelCreator kind 2 reads back.
 */
package app.action

import android.os.Parcel
import android.os.Parcelable
import app.callbacks.Action

data class OnProductAddedToCart(val productId: Long) : Action() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(productId)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<OnProductAddedToCart> =
            ActionParcelCreator(2) as Parcelable.Creator<OnProductAddedToCart>
    }
}
