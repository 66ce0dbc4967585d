/*
 * Parcelable action for adding a product to the cart quickly. It writes productId, then an int
 * flag, and leaves reading to ParcelCreator id 13.
 */
package app.menu

import android.os.Parcel
import android.os.Parcelable
import app.callbacks.Action
import parcel.ParcelCreator

data class PostQuickAddToCart(
    val productId: Long,
    val isQuickBuy: Boolean,
) : Action() {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(productId)
        // The flag is stored as 1 or 0, and reading must follow the same order: long first, then
        // int.
        dest.writeInt(if (isQuickBuy) 1 else 0)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<PostQuickAddToCart> =
            ParcelCreator(13) as Parcelable.Creator<PostQuickAddToCart>
    }
}
