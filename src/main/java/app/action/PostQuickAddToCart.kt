/*
 * Describes a quick add-to-cart with a product id and two flags, parceled as a long and then two
 * 1/0 ints.
 */
package app.action

import android.os.Parcel
import android.os.Parcelable
import app.callbacks.Action

data class PostQuickAddToCart(
    val productId: Long,
    val isQuickBuy: Boolean,
    val isFromProductDetails: Boolean
) : Action() {
    override fun describeContents(): Int = 0

    /**
     * The kind 3 reader consumes all three written values in this order, so adding or reordering a
     * field shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(productId)
        dest.writeInt(if (isQuickBuy) 1 else 0)
        dest.writeInt(if (isFromProductDetails) 1 else 0)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<PostQuickAddToCart> =
            ActionParcelCreator(3) as Parcelable.Creator<PostQuickAddToCart>
    }
}
