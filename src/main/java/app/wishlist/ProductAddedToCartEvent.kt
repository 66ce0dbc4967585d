/*
 * Parcelable event that carries one product id. writeToParcel writes only that long, and reading
 * it back is left to creator 24, which therefore has to read exactly one long.
 */
package app.wishlist

import android.os.Parcel
import android.os.Parcelable
import pageinfo.PageInfoBase
import app.orders.ModelParcelCreator

data class ProductAddedToCartEvent(val productId: Long) : PageInfoBase(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(productId)
    }

    override fun toString(): String {
        return "OnProductAddedToCart(productId=$productId)"
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ProductAddedToCartEvent> = ModelParcelCreator(24) as Parcelable.Creator<ProductAddedToCartEvent>
    }
}
